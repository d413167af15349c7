package com.quanelin.android.qmshopassistant.secondscreen.event

/**
 * @describe 扫码支付
 */
class ScanPayEvent(val needAmount: String)
