/*
 * Event class carrying one nullable code string and no other state.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.event

class ChangeTakeFoodEvent(val code: String?)
