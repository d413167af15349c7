/*
 * A predicate that matches a DeviceManager whose deviceId equals the split form of the stored
 * serial, re-splitting the serial on each call.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import com.quanelin.print_temple.entry.PrintDeviceBean
import zs.ralravex.com.printer2.manager.DeviceManager

internal class UnBindPrinterDeviceFilter(
    private val deviceSn: String,
) : (DeviceManager) -> Boolean {
    override fun invoke(deviceManager: DeviceManager): Boolean {
        return deviceManager.deviceId == PrintDeviceBean.splitDeviceSn(deviceSn)
    }
}
