/*
 * Wraps a nullable Order, set through the constructor or later.
 */
package com.quanelin.android.qmshopassistant.cashier.data

class VerifyOrderInfoBean {

    var order: Order? = null

    constructor(order: Order? = null) {
        this.order = order
    }
}
