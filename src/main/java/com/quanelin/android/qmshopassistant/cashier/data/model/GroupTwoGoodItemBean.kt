package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 * Data class, so equals and copy cover every constructor field, including totalInventory and
 * mnemonicCode. Inventory defaults to the string "999".
 */
data class GroupTwoGoodItemBean(
    val baseCombinedSkuList: List<BaseCombinedSku>?,
    val freeCombinedGroupList: List<FreeCombinedGroup>?,
    val goodsId: String,//多规格时id  是规格 id  单品id是SKU
    val goodsSkuList: List<GoodsSku>?,
    val id: String,//多规格时id  是规格 id  单品id是SKU
    val isMultiSpec: Int?,//是否多规格 1多规格  0单规格
    val name: String,//商品名
    val showPriceLow: String,//多规格为该商品下规格最低的价格，单规格为sku的最低价
    val sortedPracticeList: List<SortedPractice>?,
    val sortedSpecList: List<SortedSpec>?,
    val status: Int,
    val type: Int,     //组合商品————0；单品————1
    var totalInventory: String = "999",     //库存
    var mnemonicCode: String? = null //助记码
)
