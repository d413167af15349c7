package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 * 美团poi-coupon 服务所需要的信息
 *
 * @property code 美团优惠券码
 * @property title 优惠券标题
 * @property face_value 优惠券金额
 * @property price 优惠券售金额
 * @property status 核销状态
 */
data class MtVerifyServeNeedInfo(
    val code: String,
    val face_value: String,
    val price: String,
    val status: String,
    val title: String,
    var num: Int
)
