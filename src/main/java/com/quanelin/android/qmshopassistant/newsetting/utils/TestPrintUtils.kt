/*
 * Sends a test ticket to one device. The device is found in DeviceManagerUtils' list by exact
 * deviceId. An OtherPrintBean with a fixed name is turned into bytes by PrintTemplateFactory's
 * "OTHER" template for that device, and the bytes are written to it.
 */
package com.quanelin.android.qmshopassistant.newsetting.utils

import android.util.Log
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.OtherPrintBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintTemplateFactory
import java.io.IOException
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

object TestPrintUtils {

    /**
     * 测试打印
     */
    fun printTest(deviceId: String) {
        // The match is exact, unlike DeviceSpUtils, which strips the "_" suffix; no match means
        // nothing is printed.
        DeviceManagerUtils.getInstance().lists.find { it.deviceId == deviceId }?.let {
            val bean = OtherPrintBean().apply {
                otherName = "我是测试"
            }
            PrintTemplateFactory.getInstances().getPrintTickTemplate(
                "OTHER",
                it,
                bean
            )?.let { byte ->
                try {
                    Log.d("TAG", "printTest: byteArray = ${byte.size}")
                    // An IOException from writeData is logged and swallowed, so the caller gets no
                    // error.
                    it.writeData(byte)
                } catch (e: IOException) {
                    Log.d("TAG", "printTest: error = $e")
                }
            }
        }
    }

}
