/*
 * Describes one operator button by text, value, sort key and click flag.
 */
package com.quanelin.android.qmshopassistant.member.model

data class OperatorBtn(
    val isClick: Int,
    val operatorBtnSort: Int,
    val operatorBtnText: String,
    val operatorBtnValue: String
)
