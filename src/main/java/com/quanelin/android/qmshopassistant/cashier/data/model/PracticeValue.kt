/*
 * Describes one preparation option value, with every field a nullable string that defaults to
 * null.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class PracticeValue(
    var isDefault: String? = null,
    var practiceCode: String? = null,//做法分类
    var practiceValue: String? = null,//做法值
    var practiceValueId: String? = null//做法id
)
