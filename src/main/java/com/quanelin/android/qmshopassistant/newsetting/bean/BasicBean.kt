/*
 * Immutable description and type text pair, compared by value as a data class.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class BasicBean(
    val desc: String,
    val type: String
)
