/*
 * One logged operation on a refund, tied to it by refundNo, with the status before and after it.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Every field is nullable, and all times are plain strings.
 */
data class RefundRecord(
    var afterStatus: Int?,
    var beforeStatus: Int?,
    var createdAt: String?,
    var extraMap: ExtraMap?,
    var features: String?,
    var id: Int?,
    var isDeleted: Int?,
    var operateAt: String?,
    var operation: String?,
    var operator: Int?,
    var refundNo: String?,
    var role: Int?,
    var updatedAt: String?
)
