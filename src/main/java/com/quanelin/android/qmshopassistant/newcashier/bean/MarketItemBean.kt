package com.quanelin.android.qmshopassistant.newcashier.bean

/**
 * 智慧码牌数据
 */
data class MarketItemBean(
    val channelName: String,
    val paymentId: String,
    val imageUrl: String,
    var isOpen: Int
)
