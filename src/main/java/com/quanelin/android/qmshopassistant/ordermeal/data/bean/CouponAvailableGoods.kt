/*
 * As a data class, it compares and hashes by both goodsId and skuId.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

data class CouponAvailableGoods(
    var goodsId: String? = null,
    var skuId: String? = null,
)
