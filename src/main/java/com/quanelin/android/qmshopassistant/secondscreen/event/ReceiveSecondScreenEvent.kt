package com.quanelin.android.qmshopassistant.secondscreen.event

/**
 * @describe 副屏接收的订单展示信息
 */
class ReceiveSecondScreenEvent(
    var goodsList: String,
    var amount: String,
    var actualAmount: String?,
    var needAmount: String?,
    var payWays: String?,
    var adTimeIndex: Long = 0,
    var orderRemark: String? = null//整单备注
)
