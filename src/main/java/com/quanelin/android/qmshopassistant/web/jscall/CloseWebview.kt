/*
 * Holds an optional page code string, which defaults to null when omitted.
 */
package com.quanelin.android.qmshopassistant.web.jscall

data class CloseWebview(
    val pageCode: String? = null,
)
