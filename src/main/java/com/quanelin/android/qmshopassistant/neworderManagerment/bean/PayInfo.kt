package com.quanelin.android.qmshopassistant.neworderManagerment.bean

// 支付信息模型
data class PayInfo(
    var actualAmount: String?, //实收金额
    var discountAmount: String?, //优惠金额
    var discountInfoText: String?, //优惠信息文案
    var payInfoText: String?, //支付信息 只返回主要支付方式
    var totalAmount: String
)
