/*
 * Holds one group of combinable SKUs with its code, name and buying limits.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 * oriGroupId is the only non-null field, and the SKU list itself may be null.
 */
data class FreeCombinedGroup(
    val freeCombinedSkuList: List<FreeCombinedSku>?,
    var groupCode: String?,
    var groupName: String?,
    var oriGroupId: String,
    var combinedGoodsId: String?,
    var isCheckBox: Int? = null,
    var minBuyNum: Int? = null
)
