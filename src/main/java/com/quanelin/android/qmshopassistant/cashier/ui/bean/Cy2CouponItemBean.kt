/*
 * Holds one coupon's discount name, amount and id as mutable strings.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.bean

data class Cy2CouponItemBean(
    var discountName: String, var discountAmount: String, var discountId: String
)
