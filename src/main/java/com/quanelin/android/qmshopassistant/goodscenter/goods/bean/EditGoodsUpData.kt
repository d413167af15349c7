package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

/** The body of an edit of a goods: its item id, recommend flag and each sku's price and stock. */
class EditGoodsUpData {
    var itemId: String? = null
    var recommendValue: Int = 0
    var goodsSkuList: ArrayList<UpData> = arrayListOf()

    inner class UpData {
        var id: String? = null
        var inventory: String? = null
        var salePrice: String? = null
    }
}
