/*
 * Holds a placed order's sub-info, payment token and order number as mutable fields.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class Order(
    var subinfo: StoreOrderSubInfo,
    var pay_token: String,
    var order_no: String
)
