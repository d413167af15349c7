/*
 * Mutable holder of coupon text fields, each a nullable String that stays null until assigned, so
 * readers must handle null. Store and goods scope each have separate title and content fields.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class CouponExplain {

    var name: String? = null
    var id: String? = null

    //适用主体
    var applySeller: String? = null

    //适用门店标题
    var applyStoreTitle: String? = null

    //适用商品标题
    var applyGoodTitle: String? = null

    //适用门店
    var applyStore: String? = null

    //适用商品
    var applyGood: String? = null

    //可用渠道
    var useChannel: String? = null

    //使用场景
    var useScene: String? = null

    //使用时间
    var useTime: String? = null


    //小标题描述
    var desc: String? = null

    //优惠券来源
    var source: String? = null

}
