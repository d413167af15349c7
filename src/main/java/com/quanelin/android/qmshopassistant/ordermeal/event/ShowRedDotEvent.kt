/*
 * Carries one nullable Boolean, showRedDot, which defaults to false when omitted.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class ShowRedDotEvent(val showRedDot: Boolean? = false)
