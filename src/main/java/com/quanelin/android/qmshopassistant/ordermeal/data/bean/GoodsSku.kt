/*
 * Holds one stock-keeping unit of a goods item; every price, fee and stock figure is kept as a
 * nullable string.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class GoodsSku {
    var barcode: String? = null            //商品条码
    var clearStatus: String? = null
    var discountPrice: String? = null
    var inventory: String? = null
    var inventoryType: String? = null
    var marketPrice: String? = null         //原价
    var offsetPrice: String? = null
    var packingFee: String? = null
    /**
     * Read together with revisePriceReason below.
     */
    var revisePrice: String? = null
    var revisePriceReason: String? = null
    var salePrice: String? = null
    var skuId: String? = null
    /**
     * Both the list and each entry in it may be null.
     */
    var skuItemList: List<SpecValue?>? = null        //商品规格
}
