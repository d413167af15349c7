package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/** A refund applied for from the refund window: type 1 the whole order, 2 the goods chosen with their counts. */
class RefundApplyReq {
    var amount: String? = null
    var orderNo: String? = null
    var reason: String? = null
    var remark: String? = null
    var type: Int? = null
    var userId: String? = null
    val goods: MutableList<RefundGoods> = mutableListOf()
}
