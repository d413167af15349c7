/*
 * Order-source codes, each kept as a string constant for comparison.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.utils

object Constants {
    const val ORDER_SOURCE_WECHAT = "1"
    const val ORDER_SOURCE_ALIA = "3"
    const val ORDER_SOURCE_MT = "4"
    const val ORDER_SOURCE_ELM = "5"
    const val ORDER_SOURCE_POS = "8"
    const val ORDER_SOURCE_OTHERS = "99"
}
