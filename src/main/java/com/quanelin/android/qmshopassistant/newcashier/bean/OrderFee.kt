package com.quanelin.android.qmshopassistant.newcashier.bean

/**
 * 订单信息的参数
 */
data class OrderFee(
    val totalAmount: String,//原始总金额
    val actualAmount: String,//支付金额 获取打印金额
    val packingAmount: String,
    val goodsAmount: String? = null, //非套餐商品原价总和
    val discountAmount: String? = null
)
