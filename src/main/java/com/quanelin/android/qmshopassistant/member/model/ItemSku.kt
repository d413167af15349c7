/*
 * Immutable value holder with no logic; equality, hashCode and copy come from it being a data
 * class.
 */
package com.quanelin.android.qmshopassistant.member.model

/**
 * Fields typed Any must be cast before use; num is a Double, while verfiyNum and unVerfiyNum are
 * Int.
 */
data class ItemSku(
    val afterSale: Any,
    val amount: Any,
    val canVerfiy: Int,
    val discountList: Any,
    val id: String,
    val isGift: Int,
    val itemAttachList: List<Any>,
    val itemBarcode: Any,
    val itemCombinedList: List<Any>,
    val itemImage: String,
    val itemName: String,
    val itemPrice: Double,
    val itemSpec: String,
    val itemStateText: Any,
    val num: Double,
    val practiceList: List<Any>,
    val storedValueGift: List<StoredValueGift>,
    val unVerfiyNum: Int,
    val validTime: Any,
    val verfiyNum: Int
)
