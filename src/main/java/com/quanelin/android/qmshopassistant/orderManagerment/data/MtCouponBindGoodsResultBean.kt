/*
 * Pairs a deal id with a nullable list of goods ids.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

data class MtCouponBindGoodsResultBean(
    var dealId: String,
    var goodsIds: ArrayList<String>?,
)
