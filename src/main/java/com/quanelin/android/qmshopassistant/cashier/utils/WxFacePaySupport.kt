package com.quanelin.android.qmshopassistant.cashier.utils

import android.os.Build

/** Whether WeChat face pay can run here: a face device (the brands the scan dialog offers face pay on) with its SDK (com.tencent.wxpayface). */
fun isSupportWxFacePay(): Boolean = (Build.BRAND == "facepos" || Build.BRAND == "alps") &&
    runCatching { Class.forName("com.tencent.wxpayface.WxPayFace") }.isSuccess
