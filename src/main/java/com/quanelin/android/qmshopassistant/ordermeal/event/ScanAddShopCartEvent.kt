/*
 * Wraps one required scan result string, and as a data class its equality compares that string.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

data class ScanAddShopCartEvent(var scanResult: String)
