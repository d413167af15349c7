package com.quanelin.android.qmshopassistant.secondscreen.bean

/**
 * @describe 金额计算
 */
data class CalAmountData(val actualAmount: String, val needAmount: String)
