/*
 * Describes one SKU inside a combinable group, with its price, stock and attributes.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 * Every field is non-null; freeUpPrice and inventory are strings that callers must parse before
 * arithmetic.
 */
data class FreeCombinedSku(
    val combinedItemId: String,
    val combinedSkuId: String,
    val freeUpPrice: String,
    val name: String,
    val skuItemList: List<SkuItemX>,
    var inventory: String,
    var oriGroupId: String,
    var combinedGoodsId: String
)
