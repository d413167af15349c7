package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/** An operation on an order: the action (an OrderOperationActionEm value) and the order's number. */
class OrderOperationReq {
    var action: String? = null
    var orderNo: String? = null
}
