/*
 * Mutable marketing activity record in which every property is nullable and starts as null, so
 * each read needs a null check.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class ShopMarketingBean {
    var activityName:String?=null
    var marketingType:String?=null
    var id:String?=null
    var detailInfo: DetailInfo? = null
    var goodsInfos:List<GoodsInfos>?=null

    var goodsType:Int?=null

    var deliveryTypeList: List<String>? = null //适用方式
}
