package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Every field is nullable and stays null until the caller assigns it.
 */
class AgreeRefundReq {
    var refundNo: String? = null //退款单编号
    var reviewStatus: Int? = null //状态  1 同意  2 拒绝
    var sellerId: Int? = null
}
