package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/** A page of the refund list: the days, the stores, the review status and tab, and an order or refund number searched. */
class RefundListReq {
    var beginTime: String? = null
    var endTime: String? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var shopIds: List<String>? = null
    var reviewStatus: Int? = null
    var orderNo: String? = null
    var refundNo: String? = null
    var statusTab: String? = null
}
