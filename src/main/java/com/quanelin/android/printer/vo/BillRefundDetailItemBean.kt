/*
 * Data holder for one refund entry: refund_amt, refund_cmt and source, all Strings.
 */
package com.quanelin.android.printer.vo

data class BillRefundDetailItemBean(
        val refund_amt: String,
        val refund_cmt: String,
        val source: String
)
