package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 抖音消费券：券名、面值（元）、有效期、售卖金额（元） */
data class TikTokCoupon(
    var couponName: String? = null,
    var dealValue: String? = null,
    var couponEndTime: String? = null,
    var couponBuyPrice: String? = null,
)
