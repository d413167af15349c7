package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

/**
 * One page of goods (or add-on items) of the goods centre.
 */
class GoodsBean {
    var data: ArrayList<GoodsData> = arrayListOf()

    /** One goods listed in the goods centre; status 10 is on shelf, 20 off shelf. */
    class GoodsData {
        var id: String = ""
        var goodsId: String = ""
        var name: String? = null
        var pictureUrlList: List<String>? = null
        var status: Int = 0
        var saleChannel: Int = 0
        var inventory: String? = null
        var showPrice: String? = null
        var goodsSkuList: ArrayList<GoodsEntity> = arrayListOf()
        /** Picked in batch mode. */
        @Transient
        var isCheck = false
    }
}
