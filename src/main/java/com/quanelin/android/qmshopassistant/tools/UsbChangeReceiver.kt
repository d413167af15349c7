/*
 * Logs every broadcast action it receives, and for a USB device-attached action reads the boolean
 * "connected" extra.
 */
package com.quanelin.android.qmshopassistant.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.util.Log

class UsbChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent!!.action
        Log.d("UsbChangeReceiver", "onReceive: action= $action")
        // This is Kotlin's null-safe equals on String?, so a null action just fails the match.
        if (action.equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) {
            intent.extras?.getBoolean("connected") as Boolean
        }

    }
}
