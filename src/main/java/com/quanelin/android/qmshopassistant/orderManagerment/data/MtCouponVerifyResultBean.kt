/*
 * Holds one coupon verification result; associated goods ids default to null when omitted.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

data class MtCouponVerifyResultBean(
    var isVoucher: Boolean,
    var couponCode: String,
    var dealValue: String, //团购代码
    var dealTitle: String,
    var associationGoodsId: ArrayList<String>? = null //关联商品ID
)
