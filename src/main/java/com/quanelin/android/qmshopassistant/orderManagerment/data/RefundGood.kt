/*
 * Mutable refund line holding an item id, a count, and a refund amount kept as text.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

class RefundGood(var id: String, var num: Int, var refund_amount : String
)
