/*
 * Declares a class with no fields, so its type alone carries meaning.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class CloseNotificationCenterPopEvent
