/*
 * Immutable value record of a category's code, id and name strings.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class GoodCategory(val code:String,
    val id: String,
    val name: String)
