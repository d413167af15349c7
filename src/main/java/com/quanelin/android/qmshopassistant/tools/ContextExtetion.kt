/*
 * Two extensions: one hides the soft keyboard for an activity's window, the other walks the USB
 * manager's map of attached devices and reports whether a HID device with the product name HENEX
 * HC-666 is present.
 */
package com.quanelin.android.qmshopassistant.tools

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

/**
 * 隐藏键盘
 */
fun FragmentActivity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The decor view's token covers the whole window, so the keyboard closes whichever view in it
    // has focus.
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

/**
 * 是否连接了HENEX HC-666 HID设备
 */
fun Context.henex():Boolean{
    val manager = this.getSystemService(Context.USB_SERVICE) as UsbManager
    val usbDeviceList = manager.deviceList
    val iterator: Iterator<UsbDevice> = usbDeviceList.values.iterator()
    var device : UsbDevice
    while (iterator.hasNext()) {
        device = iterator.next() as UsbDevice
        Log.d("keycodeT",device.toString())
        // Only the first interface's class is checked, and the name must match exactly;
        // TextUtils.equals treats a null product name as unequal.
        if (device.getInterface(0).interfaceClass == UsbConstants.USB_CLASS_HID&& TextUtils.equals(
                device.productName,"HENEX HC-666"
            )
        ) {
            return true
        }
    }
    return false
}
