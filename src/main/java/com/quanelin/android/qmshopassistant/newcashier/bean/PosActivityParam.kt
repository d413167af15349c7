/*
 * Pairs an activity code with a relevance count; both default to null.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class PosActivityParam(
    var activityCode: String? = null,
    var relevanceNum: Int? = null
)
