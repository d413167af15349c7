/*
 * Discount amount with a rounding mode (default 0) and optional discount code.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class MolingInfo(
    var discountAmount: String,
    var roundingMode: Int = 0,
    var discountCode: String? = null
)
