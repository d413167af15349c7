/*
 * Combined SKU record; inventory is a string that defaults to "999", and inventory and sale price
 * stay reassignable.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class BaseCombinedSku(
    val combinedGoodsId: String,
    val combinedSkuId: String,
    val name: String,
    val skuItemList: List<SkuItem>?,
    var inventory: String = "999",
    var combinedItemSkuSalePrice: String?,
)
