package com.quanelin.android.qmshopassistant.goodsManagement.data.model

/** What placing an order answers: the order, and the token its payment is made with. */
class TakeOrderReturnVo(var order: Order, var pay_token: String) {
    /** pay_status 1: already paid. */
    class Order(var order_no: String, var amount: Float?, var pay_status: Int)
}
