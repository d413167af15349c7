/*
 * Holds a discount's text amount, name and integer type, each nullable.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class DiscountX(
    var discountAmount: String?,
    var discountName: String?,
    var discountType: Int?
)
