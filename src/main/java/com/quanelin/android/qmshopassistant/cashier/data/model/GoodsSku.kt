/*
 * Immutable record of one SKU: identifiers, prices held as strings, stock, packing and spec lists;
 * equality and copy use all twenty properties.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 * No property is nullable or defaulted, so every value must be supplied.
 */
data class GoodsSku(
    val barcode: String,
    val categoryNameList: List<Any>,
    val clearStatus: Int,
    val costPrice: String,
    val goodsId: String,
    val id: String,
    val inventory: Int,
    val marketPrice: String,
    val name: String,
    val packingFee: Int,
    val packingMark: String,
    val pictureUrlList: List<Any>,
    val salePrice: String,
    val skuId: String,
    val itemSkuId: String,
    val skuItemList: List<SkuItemXX>,
    val specCode: String,
    val specValueList: List<Any>,
    val tradeMark: String,
    val itemId: String,
)
