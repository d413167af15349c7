/*
 * Carries two mutable nullable fields: a count starting at 0 and an order number.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventLabelOrderNum {
    var num: Int? = 0
    var orderNo: String? = null
}
