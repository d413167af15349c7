/*
 * Event class with no fields; its type alone is the signal.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.event

class CloseGoodListDrawerEvent
