/*
 * Has no fields or members, so only its type serves as a signal.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventClearThirdCoupon
