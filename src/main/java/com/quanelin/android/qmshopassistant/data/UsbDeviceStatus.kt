/*
 * Holds one mutable flag saying whether a USB device is enabled.
 */
package com.quanelin.android.qmshopassistant.data

data class UsbDeviceStatus(
    var enabled: Boolean
)
