/*
 * Carries chart data: the index and thedate string lists, plus a series list that may be null.
 */
package com.quanelin.android.qmshopassistant.member.model

data class ChartDataBean(
    val index: List<String>,
    val series: List<Sery>?,
    val thedate: List<String>
)
