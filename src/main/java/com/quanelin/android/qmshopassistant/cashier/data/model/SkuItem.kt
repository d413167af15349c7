/*
 * Immutable spec entry with Long ids; data class equality compares all four fields.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class SkuItem(
    val specId: Long,
    val specName: String,
    val specValue: String,
    val specValueId: Long
)
