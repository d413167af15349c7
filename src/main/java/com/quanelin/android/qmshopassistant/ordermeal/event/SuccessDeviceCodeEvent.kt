/*
 * Declares an empty class, so its type alone conveys the notice.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class SuccessDeviceCodeEvent
