/*
 * Carries one mutable flag, clearCart, which stays false unless the sender passes true.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventReceiptBack(var clearCart: Boolean = false)
