/*
 * One practice with its values and store id; isSelect's field is transient, so serializers
 * skipping transient fields ignore it.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

data class PracticeBean(
    val practiceId: String,
    val practiceName: String,
    val practiceValueList: List<PracticeValue>,
    val storeId: String,
    @Transient
    var isSelect: Boolean,
)
