package com.quanelin.android.qmshopassistant.base.observer

/**
 * Receives a code read by the scanner of the face-pay device.
 */
interface WxScanObserver {
    fun update(value: String)
}
