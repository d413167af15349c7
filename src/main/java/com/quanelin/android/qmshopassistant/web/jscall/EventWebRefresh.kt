/*
 * Carries a single non-null Long page code as an event payload.
 */
package com.quanelin.android.qmshopassistant.web.jscall

data class EventWebRefresh(val pageCode: Long)
