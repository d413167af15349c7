/*
 * Data class whose fields are mostly typed Any, which leaves casts to callers, and only
 * deliveryStatusText and performanceType have concrete types.
 */
package com.quanelin.android.qmshopassistant.member.model

data class DeliveryInfo(
    val cancelDesc: Any,
    val cancelReasonCode: Any,
    val carrierName: Any,
    val carrierPhone: Any,
    val deliveryOrderNo: Any,
    val deliveryStatus: Any,
    val deliveryStatusText: String,
    val performancePlatform: Any,
    val performanceType: Int,
    val source: Any
)
