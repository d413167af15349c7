package com.quanelin.android.qmshopassistant.cashier.utils

/** Whether WeChat face pay can run here: its SDK (com.tencent.wxpayface) is on this device. */
fun isSupportWxFacePay(): Boolean =
    runCatching { Class.forName("com.tencent.wxpayface.WxPayFace") }.isSuccess
