/*
 * Holds one delivery's carrier, cancellation and status details as a mutable data class.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Most properties are Any?, so any value type or null fits; only deliveryStatusText and
 * performanceType are typed.
 */
data class DeliveryInfo(
    var cancelDesc: Any?,
    var cancelReasonCode: Any?,
    var carrierName: Any?,
    var carrierPhone: Any?,
    var deliveryOrderNo: Any?,
    var deliveryStatus: Any?,
    var deliveryStatusText: String?,
    var performancePlatform: Any?,
    var performanceType: Int?,
    var source: Any?
)
