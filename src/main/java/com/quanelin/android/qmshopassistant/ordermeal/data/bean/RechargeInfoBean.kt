package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/**
 * Every field defaults to null, so an absent value stays distinct from zero.
 */
data class RechargeInfoBean(
    val url: String? = null,  //充值url
    val threshold: Int? = null,  //余额阈值 用于快要用完的弹框
    val limitRemain: Int? = null,  //余额用完弹框剩余天数
    val isNeedRecharge: Int? = null,  //用于快要用完的弹框
    val isStopUsing: Int? = null  //用于余额用完弹框
)
