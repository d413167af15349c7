package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * 发起退款的请求参数
 */
data class RefundDataRequest(
    var num: String?,//数量
    var orderGoodsId: Long?,//商品
)
