/*
 * Mutable data class; every field defaults to null, and list entries may be null.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class SortedPractice(
    var practiceId: String? = null,
    var practiceName: String? = null,
    var practiceValueList: MutableList<PracticeValue?>? = null,
    var isRequired: String? = null,
    var moreChoiceValue: String? = null,
)
