/*
 * Holds a single nullable refund_order_cnt string.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

data class Data(
    var refund_order_cnt: String?
)
