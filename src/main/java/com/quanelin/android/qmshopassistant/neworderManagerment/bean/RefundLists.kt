/*
 * Describes one refund, with its amount and times kept as strings, plus images, refunded items and
 * coupon notices.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Level, status and way each pair an Int code with a String text field; refundItemList is the only
 * read-only property.
 */
data class RefundLists(
    var applyAt: String?,
    var refundAmount: String?,
    var refundLevel: Int?,
    var refundLevelText: String?,
    var refundNo: String?,
    var refundStatus: Int?,
    var refundStatusText: String?,
    var refundWay: Int?,
    var refundWayText: String?,
    var refundDoneAt:String?,
    var refundImages:ArrayList<String>?,
    val refundItemList: List<RefundItemList>?,
    var refundCouponNoticeInfo:ArrayList<RefundCouponNoticeInfo>?
)
