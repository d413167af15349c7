/*
 * Pairs a chosen practice value id with the id of its practice.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

data class SelectPraticeList(
    val practiceValueId: String, val practiceId: String
)
