package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

/**
 * One sku of a goods in the goods centre: stock, price and sold-out state (clearStatus 0 = sold out).
 */
class GoodsEntity {
    var itemSkuId: String = ""
    var inventory: String? = null
    var clearStatus: Int = 1
    var salePrice: Double = 0.0
    var skuItemList: ArrayList<EntitySpec> = arrayListOf()
}
