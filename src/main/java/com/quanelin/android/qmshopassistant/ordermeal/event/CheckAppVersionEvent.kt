/*
 * Carries one nullable Boolean, needUpdateDialog, which defaults to false when omitted.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class CheckAppVersionEvent(val needUpdateDialog: Boolean? = false)
