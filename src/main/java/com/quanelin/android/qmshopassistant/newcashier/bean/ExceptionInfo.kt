package com.quanelin.android.qmshopassistant.newcashier.bean

/**
 * 异常信息
 */
data class ExceptionInfo(var errorMessage: String?)
