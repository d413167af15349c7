/*
 * Has the same spec shape as SkuItem, but holds both ids as strings.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class SkuItemX(
    val specId: String,
    val specName: String,
    val specValue: String,
    val specValueId: String
)
