/*
 * Immutable value pairing a URL string with a boolean flag that defaults to false.
 */
package com.quanelin.android.qmshopassistant.web

data class UrlEvent(val url: String, val isContainServerAddress: Boolean = false)
