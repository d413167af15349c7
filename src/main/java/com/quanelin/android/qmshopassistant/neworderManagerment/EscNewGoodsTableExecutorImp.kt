/*
 * Builds ESC print bytes for a new-goods table order on a given printer device. It first picks the
 * maximum characters per line, then hands that width and the order to PrintNewGoodsTableTemplate.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment

import com.quanelin.android.printer.NewGoodTableInfoBean
import com.quanelin.android.printer.PrintNewGoodsTableTemplate
import com.quanelin.android.printer.QmEscPrintExecutor
import com.quanelin.android.printer.obtainMaxLineChars
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import zs.ralravex.com.printer2.manager.DeviceManager

class EscNewGoodsTableExecutorImp(val order: NewGoodTableInfoBean) : QmEscPrintExecutor() {
    override fun covertEscData(device: DeviceManager): ByteArray {
        // With the print center status on, the width comes from the stored device config, looked
        // up by the device id and getDeviceName() joined with an underscore; otherwise
        // obtainMaxLineChars supplies it.
        val maxLineChars = if (isOpenPrintCenterStatus()) {
            var printDeviceBySn =
                PrintConfigSettingUtils.getInstance().printConfigRepository.getPrintDeviceBySn(
                    "${device.deviceId}_${getDeviceName()}"
                )
            var maxWidth = 55
            // A null or empty lookup keeps 55. Otherwise only the first match is checked:
            // ticketSize equal to TICKET_SIZE_58 gives 55, and any other size gives 80.
            if (printDeviceBySn != null && printDeviceBySn.isNotEmpty()) {
                maxWidth = if (printDeviceBySn.get(0).ticketSize == PrintDeviceBean.TICKET_SIZE_58) 55 else 80
            }
            maxWidth
        } else {
            obtainMaxLineChars(device.deviceId)
        }
        return PrintNewGoodsTableTemplate(maxLineChars).getPrintData(order)
    }
}
