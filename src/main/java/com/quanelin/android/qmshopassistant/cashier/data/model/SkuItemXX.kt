/*
 * Immutable data class holding four spec strings; equality compares all four.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class SkuItemXX(
    val specId: String,
    val specName: String,
    val specValue: String,
    val specValueId: String
)
