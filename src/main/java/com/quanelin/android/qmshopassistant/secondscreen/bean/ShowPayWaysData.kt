package com.quanelin.android.qmshopassistant.secondscreen.bean

/**
 * @describe 显示支付方式
 */
data class ShowPayWaysData(val title: String, val price: String?, val num: Int)
