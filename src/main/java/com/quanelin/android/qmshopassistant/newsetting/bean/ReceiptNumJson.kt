/*
 * Immutable data class carrying a type, code, count and name, none nullable.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class ReceiptNumJson(
        val type: Int,
        val code: String,
        val count: Int,
        val name: String
)
