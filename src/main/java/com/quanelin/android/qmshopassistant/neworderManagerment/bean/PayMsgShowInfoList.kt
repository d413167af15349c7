package com.quanelin.android.qmshopassistant.neworderManagerment.bean

//支付信息
data class PayMsgShowInfoList(
    val amount: Double,
    val details: List<PayMsgShowInfoList>?,
    val name: String,
    val value: String,
    var payType:Int? //支付方式
)
