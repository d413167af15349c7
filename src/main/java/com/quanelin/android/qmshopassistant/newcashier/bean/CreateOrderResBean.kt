/*
 * Order creation result: amount and order number always present, verify fields nullable.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class CreateOrderResBean(
    val payAmount: String,
    val orderNo: String,
    val verifyAmount: String?,
    val verifyNumber: String?
)
