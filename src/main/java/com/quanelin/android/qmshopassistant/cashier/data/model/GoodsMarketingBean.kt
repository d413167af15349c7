/*
 * Pairs an item's GoodsInfos with shop marketing data and delivery types, all initially null.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class GoodsMarketingBean {
    var goodsInfos: GoodsInfos? = null
    var shopMarketingBean: ShopMarketingBean? = null
    var deliveryTypeList: MutableList<String>? = null
}
