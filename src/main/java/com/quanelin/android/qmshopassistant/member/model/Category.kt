/*
 * Immutable data class where memo and themesList are nullable and default to null, and every other
 * field is required.
 */
package com.quanelin.android.qmshopassistant.member.model

 data class Category(
     val activityIds: String,
     val id: String,
     val memo: String? = null,
     val name: String,
     val shelvesId: String,
     val themesList: List<Themes>? = null
 )
