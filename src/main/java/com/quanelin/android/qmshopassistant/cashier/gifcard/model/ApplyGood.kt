/*
 * Holds a goods id with its list of category ids; equality compares both fields.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.model

data class ApplyGood(
    val categoryIds: List<String>,
    val goodsId: String
)
