/*
 * Mutable record with a nullable check flag, name and integer type.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class Item(
    var isCheck: Boolean?,
    var name: String?,
    var type: Int?
)
