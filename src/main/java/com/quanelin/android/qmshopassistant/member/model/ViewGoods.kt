/*
 * Holds read-only, nullable goods fields that default to null; showPriceLow is a String, not a
 * number.
 */
package com.quanelin.android.qmshopassistant.member.model

data class ViewGoods(
    val coverUrl: String? = null,
    val id: String? = null,
    val name: String? = null,
    val showPriceLow: String? = null,
    val status: String? = null,
    val categoryIcon: String? = null,
    val categoryName: String? = null
)
