package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * @Description: 获取当前下单渠道 参数bean
 */
data class ShopAssistantInfoBean(
    var deviceName: String?,
    var deviceSn: String?,
    var deviceType: Int?,
    var orderSourceList: List<OrderType>?,
    var orderTypeList: List<OrderType>?
)
