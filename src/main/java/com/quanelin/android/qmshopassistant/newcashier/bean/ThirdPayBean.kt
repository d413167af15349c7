/*
 * Wraps the single result_code string returned by a third-party payment.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class ThirdPayBean(
    val result_code: String
)
