/*
 * Data holder for one bill discount entry, with every field kept as a String.
 */
package com.quanelin.android.printer.vo

data class BillDiscountItemBean(
        val discount_amount: String,
        val discount_num: String,
        val discount_type: String,
        val summary: String
)
