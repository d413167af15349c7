/*
 * Every field defaults to null, so the class can also be built with no arguments.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class OrderTypeCheckBean(
    var name: String? = null,
    var open: Boolean? = null,
    var code: Int? = null
)
