/*
 * Declares a field-less class, so its type is the whole message.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventToOldDataReport
