/*
 * Carries one read-only flag, toSetting, which defaults to false when omitted.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventSettingPrinterList(val toSetting: Boolean = false)
