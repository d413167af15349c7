package com.quanelin.android.qmshopassistant.secondscreen.event

/**
 * @describe 支付前展示的实付
 */
class PayAmountEvent(val amount: String)
