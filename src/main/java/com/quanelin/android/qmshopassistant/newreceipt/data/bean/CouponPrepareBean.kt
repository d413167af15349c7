package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 团购券预查询结果：券名、售价、本次最多可用张数 */
data class CouponPrepareBean(
    var dealTitle: String? = null,
    var couponBuyPrice: String? = null,
    var count: Int? = null,
)
