package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 * 美团验券状态
 */
data class MtVerifyStatusBean(
    var is_auth: Int
)
