package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * A plain class, not a data class, so equality is by reference; isSelect is mutable.
 */
class DeliveryPlatFormBean(
    val platformName: String,
    var isSelect: Boolean,
    var prePrice: String?,
    val platformCode: String,
    var authMode: Int?,
    var channelType: Int?
)
