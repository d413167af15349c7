package com.quanelin.android.qmshopassistant.cashier.utils

import com.blankj.utilcode.util.AppUtils

/** 设备装有微信刷脸支付服务时才支持刷脸支付 */
fun isSupportWxFacePay(): Boolean = AppUtils.isAppInstalled("com.tencent.wxpayface")
