/*
 * Every field has a default, so Themes() builds an empty entry; only activityName, isChecked and
 * canClick are mutable vars.
 */
package com.quanelin.android.qmshopassistant.member.model

data class Themes(
    val activityCode: String? = null,
    val activityId: String? = null,
    var activityName: String? = null,
    val cardShelvesCategoryId: String? = null,
    val id: String? = null,
    val imageUrls: List<String>? = null,
    val sort: Int? = null,
    var isChecked: Boolean? = false,
    var canClick: Boolean? = false
)
