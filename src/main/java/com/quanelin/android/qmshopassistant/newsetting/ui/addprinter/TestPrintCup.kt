/*
 * Prints a sample cup label to the registered device whose deviceId equals the given id, using
 * fixed sample values. The label data comes from TscPrintTemp at that device's print size, and if
 * no device matches, nothing is sent.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import com.quanelin.android.printer.TscPrintTemp
import com.quanelin.android.printer.vo.CupVo
import kotlinx.coroutines.CoroutineScope
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

internal fun CoroutineScope.testPrintCup(splitDeviceSn: String) {
    val deviceManager = DeviceManagerUtils.getInstance().getDevice { deviceManager ->
        deviceManager.deviceId == splitDeviceSn
    }
    deviceManager?.let {
        val cupPrintTemp = TscPrintTemp(deviceManager.mPrintSize)
        val cupVo = CupVo().apply {
            no = "T01"; createTime = "10:00"; name = "测试商品"; specText = "小份"
        }
        deviceManager.writeData(cupPrintTemp.getPrintData(cupVo))
    }
}
