/*
 * Pairs a required name with a string list that may be null.
 */
package com.quanelin.android.qmshopassistant.member.model

data class Sery(
    val data: List<String>?,
    val name: String,
)
