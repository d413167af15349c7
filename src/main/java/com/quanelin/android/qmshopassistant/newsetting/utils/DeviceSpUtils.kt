/*
 * Looks up bound printer devices through DeviceManagerUtils by the part of a device id before the
 * first underscore, and can set a found device's maxLineChars.
 */
package com.quanelin.android.qmshopassistant.newsetting.utils

import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterListBeanItem
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

object DeviceSpUtils {

    /**
     * 根据deviceId（取"_"前的部分）查找已绑定的设备
     */
    fun findDevice(deviceId: String): DeviceManager? {
        // split always yields at least one element, so [0] is the whole id when it has no
        // underscore.
        val uniqueDeviceId = deviceId.split("_")[0]
        return DeviceManagerUtils.getInstance().getDeviceAccordDeviceId(uniqueDeviceId)
    }

    fun saveMaxSize(maxSize: Int, deviceId: String) {
        val uniqueDeviceId = deviceId.split("_")[0]
        // If no device matches, nothing is written; for example "ABC_2" updates the device bound
        // as "ABC".
        DeviceManagerUtils.getInstance().getDeviceAccordDeviceId(uniqueDeviceId)?.maxLineChars = maxSize
    }

    fun saveSynchronizationData(mPrinterListBeanItem: PrinterListBeanItem, mPrintSettingVm: PrintSettingsViewModel) {
        when (mPrinterListBeanItem.deviceType) {
        }
    }

}
