package com.quanelin.android.qmshopassistant.newcashier.bean

/**
 * 其它支付方式 查询结果
 */
data class MarkPayBean(val paymentId: String, val paymentName: String)
