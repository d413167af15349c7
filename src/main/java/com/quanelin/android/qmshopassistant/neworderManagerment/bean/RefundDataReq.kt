package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/** Asks what of an order can be refunded (the refund window's data). */
class RefundDataReq {
    var orderNo: String? = null
    var userId: String? = null
}
