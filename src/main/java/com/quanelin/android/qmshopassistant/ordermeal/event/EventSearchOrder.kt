/*
 * Carries a mutable nullable order number and page key, both null until set.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventSearchOrder {
    var orderNo: String? = null
    var pageKey: Int? = null
}
