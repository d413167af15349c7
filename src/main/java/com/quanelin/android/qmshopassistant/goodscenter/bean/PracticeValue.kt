/*
 * One practice value with an integer status; isSelect is a transient, mutable field.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

data class PracticeValue(
    val id: String,
    val practiceValue: String,
    val practiceValueId: String,
    val status: Int,
    @Transient
    var isSelect: Boolean,
)
