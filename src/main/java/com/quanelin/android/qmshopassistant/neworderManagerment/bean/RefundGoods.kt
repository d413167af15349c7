/*
 * Pairs a goods count with an order goods id, both strings defaulting to null, so the no-argument
 * constructor works.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class RefundGoods(
        var num: String? = null,
        var orderGoodsId: String? = null
)
