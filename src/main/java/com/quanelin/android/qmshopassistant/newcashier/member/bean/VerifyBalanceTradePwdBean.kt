package com.quanelin.android.qmshopassistant.newcashier.member.bean

/** The answer of the pay-password check: whether the password given is the member's. */
data class VerifyBalanceTradePwdBean(val verifyResult: Boolean? = null)
