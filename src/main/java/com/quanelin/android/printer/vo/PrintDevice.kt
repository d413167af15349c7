/*
 * Describes a printer whose identity is its deviceId alone, so devices with the same id are equal
 * in sets and maps whatever their name or modes.
 */
package com.quanelin.android.printer.vo

import zs.ralravex.com.printer2.manager.DeviceManager

class PrintDevice(
    var name: String,
    var deviceId: String,
    var maxLineChars: Int = 80,
    var mPrintMode: Int,
    var type: Int = DeviceManager.USB,
    var mSizeMode: Int = -1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrintDevice) return false
        if (deviceId != other.deviceId) return false
        return true
    }

    override fun hashCode(): Int {
        return deviceId.hashCode()
    }

    override fun toString(): String {
        // Prints only the two mode fields, not the name or the id.
        return "mSizeMode= $mSizeMode mPrintMode= $mPrintMode "
    }
}
