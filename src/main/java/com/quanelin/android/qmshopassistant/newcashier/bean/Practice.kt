/*
 * Immutable record of one chosen practice option: ids, name and value.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class Practice(
    val id: String,
    val name: String,
    val value: String,
    val valueId: String,
)
