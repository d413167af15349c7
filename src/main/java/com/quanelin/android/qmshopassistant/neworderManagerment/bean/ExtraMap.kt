/*
 * Groups nullable extra order fields: goods counts and types, delivery and marketing codes, point
 * and random-minus values.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class ExtraMap(
    var activityGoods: String?,
    var biz: String?,
    var deliveryType: Int?,
    var goodsNum: Int?,
    var goodsType: Int?,
    var marketingType: Int?,
    var pointNum: String?,
    var randMinus: String?,
    var randMinusLevel: Int?,
    var templeteId: String?
)
