/*
 * Carries one delivery entry: cancel and finish flags as Ints, status and platform codes with
 * display names, and an optional nested log list.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Only deliveryId and deliveryOrderLogList accept null, and the log list is mutable, so holders
 * can change it in place.
 */
data class QueryOrderDeliveryList(

    val canCancel: Int,
    val canFinish: Int,
    val deliveryId: String?,
    val deliveryOrderLogList: MutableList<DeliveryOrderLog>?,
    val deliveryTime: String,
    val orderFlag: Int,
    val platformType: Int,
    val platformTypeName: String,
    val sequence: Int,
    val status: Int,
    val statusName: String,

)
