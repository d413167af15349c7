/*
 * Gives printer setup access to USB: reads the attached device from an intent's "device" extra,
 * and lists the devices the system USB service currently sees, keyed by device name.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import java.util.HashMap

object UsbManagerUtils {

    @Suppress("DEPRECATION")
    fun getUsbDevice(intent: Intent): UsbDevice {
        // The non-null assertion throws if the intent carries no "device" extra.
        return  intent.getParcelableExtra("device")!!
    }

    fun getDeviceList(context: Context): HashMap<String, UsbDevice> {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        return usbManager.deviceList
    }

}
