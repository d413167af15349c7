/*
 * Turns a goods-table record into ESC printer bytes by choosing a characters-per-line width and
 * passing it, with the order, to PrintGoodsTableTemplate. With the print-center switch on, the
 * width comes from the first device config stored under the key device.deviceId + "_" +
 * deviceName. Without that switch, obtainMaxLineChars(device.deviceId) supplies the width.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import com.quanelin.android.printer.GoodTableInfoBean
import com.quanelin.android.printer.PrintGoodsTableTemplate
import com.quanelin.android.printer.QmEscPrintExecutor
import com.quanelin.android.printer.obtainMaxLineChars
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import zs.ralravex.com.printer2.manager.DeviceManager

class EscGoodsTableExecutorImp(val order: GoodTableInfoBean) : QmEscPrintExecutor() {
    override fun covertEscData(device: DeviceManager): ByteArray {
        val maxLineChars = if (isOpenPrintCenterStatus()) {
            val printDevices =
                PrintConfigSettingUtils.getInstance().printConfigRepository.getPrintDeviceBySn(device.deviceId + "_" + deviceName)
            // A 58 ticket size gives 55, any other stored size gives 80, and no matching config
            // falls back to 55.
            if (printDevices.isNotEmpty()) {
                val printDevice = printDevices[0]
                if (printDevice.ticketSize == PrintDeviceBean.TICKET_SIZE_58) {
                    55
                } else {
                    80
                }
            } else {
                55
            }
        } else {
            obtainMaxLineChars(device.deviceId)
        }
        return PrintGoodsTableTemplate(maxLineChars).getPrintData(order)
    }

}
