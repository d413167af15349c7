/*
 * Shared single instance that connects a USB printer through PrintManagerUtils, addressing it by
 * the device's system path name.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import android.hardware.usb.UsbDevice
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** Connects the printers found on the till. */
class PrintConstants private constructor() {
    fun connectDevice(device: UsbDevice) = PrintManagerUtils.getInstance().usbConnect(device.deviceName)

    companion object {
        private val printConstants by lazy { PrintConstants() }
        fun getInstance() = printConstants
    }
}
