/*
 * Data class holding one result_code string, with generated equality.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class ThirdPayStatusBean(
    val result_code: String
)
