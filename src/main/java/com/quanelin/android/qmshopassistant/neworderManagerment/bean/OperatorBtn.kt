/*
 * Pairs a button's shown text with its value, both nullable and reassignable.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OperatorBtn(
    var operatorBtnText: String?,
    var operatorBtnValue: String?
)
