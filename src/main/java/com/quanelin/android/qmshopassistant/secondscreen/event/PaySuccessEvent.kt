package com.quanelin.android.qmshopassistant.secondscreen.event

/**
 * @describe 显示支付成功的信息
 */
class PaySuccessEvent(val orderId: String?)
