/*
 * Wraps a map of string keys to arbitrary values as one event payload.
 */
package com.quanelin.android.qmshopassistant.web.jscall

data class EventScanNotice(val data: Map<String, Any>)
