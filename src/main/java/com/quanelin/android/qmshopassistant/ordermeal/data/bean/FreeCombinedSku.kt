/*
 * Groups String settings with a nullable CombinedGoods list, all null by default.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class FreeCombinedSku {
    var oriGroupId: String? = null

    var skuId: String? = null

    var groupName: String? = null

    var isCheckBox: String? = null

    var isBasicPrice: String? = null

    var lessBuyNum: String? = null

    var minBuyNum: String? = null

    /**
     * As a MutableList, callers can edit the entries in place.
     */
    var freeCombinedSkuList: MutableList<CombinedGoods>? = null

}
