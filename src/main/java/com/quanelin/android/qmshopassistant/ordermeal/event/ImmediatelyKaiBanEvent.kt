/*
 * Has no state, and any two instances hold the same information.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class ImmediatelyKaiBanEvent
