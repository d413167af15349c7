/*
 * Queues an automatic reconnect task for each locally stored printer, so every saved device is
 * brought back online without user action.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qmshopassistant.print.utils.printreconnect.PrintReconnectUtils
import com.quanelin.android.qmshopassistant.print.utils.printreconnect.Request
import com.quanelin.print_temple.PrintConfigSettingUtils

/**
 * 连接所有的打印机
 */
internal suspend fun PrintHelperViewModel.connectAllDevice() {
    //首先获取所有本地的打印机，然后把打印机加入自动连接中
    val localPrintDeviceList = PrintConfigSettingUtils.instance.printConfigRepository.getAllDevice()
    localPrintDeviceList.forEach {
        // Devices whose splitDeviceSn returns null are skipped, and a null printBrandCode is
        // passed on as an empty string.
        it.splitDeviceSn()?.let { currentDeviceSn ->
            val request = Request(
                currentDeviceSn,
                it.pagerType,
                it.printBrandCode ?: "",
                1,
                Request.From.FROM_FIRST
            )
            // Each task is filed under the device's own connection type.
            PrintReconnectUtils.instance.putTask(it.deviceConnectType, request)
        }
    }
}
