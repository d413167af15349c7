package com.quanelin.android.qmshopassistant.ordermeal.dailysettle

/** The cash-withdraw check: whether the cash in the till reached the threshold that asks for a withdrawal. */
class CheckWithdrawBean(
    val reachThreshold: Boolean? = null,
    val threshold: String? = null
)
