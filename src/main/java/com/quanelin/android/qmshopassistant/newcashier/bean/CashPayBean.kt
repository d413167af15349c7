package com.quanelin.android.qmshopassistant.newcashier.bean

/**
 * payAmount 实际支付金额·带给后端：实收 - 找零
 * changeAmount 找零
 * actualAmount 抹零4舍5入
 * */
data class CashPayBean(
    val payAmount: String,//实际支付金额·带给后端：实收 - 找零
    val changeAmount: String,// 找零
    val actualAmount: String,//抹零的
)
