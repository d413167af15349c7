/*
 * Event class holding a nullable payResult flag, null until it is assigned.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.event

class PayResultEvent {
    var payResult: Boolean? = null
}
