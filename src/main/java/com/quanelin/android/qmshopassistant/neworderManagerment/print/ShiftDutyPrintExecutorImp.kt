/*
 * Renders a shift-duty report as ESC printer bytes by choosing a line width for the target device
 * and handing the data to ShiftDutyPrinterTemplate. When the print centre is on, the width comes
 * from the stored device config, looked up by the device id joined to deviceName with "_".
 * Otherwise obtainMaxLineChars supplies it.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import com.quanelin.android.printer.QmEscPrintExecutor
import com.quanelin.android.printer.ShiftDutyPrinterTemplate
import com.quanelin.android.printer.obtainMaxLineChars
import com.quanelin.android.printer.vo.ShiftDutyPrintData
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean

import zs.ralravex.com.printer2.manager.DeviceManager

class ShiftDutyPrintExecutorImp(val printdata: ShiftDutyPrintData) : QmEscPrintExecutor() {

    override fun covertEscData(device: DeviceManager): ByteArray {
        var maxLineChars = if (isOpenPrintCenterStatus) {
            val printInstanceList = PrintConfigSettingUtils.getInstance().printConfigRepository.getPrintDeviceBySn(device.deviceId + "_" + deviceName)
            if (printInstanceList == null || printInstanceList.isEmpty()) {
                55
            }else {
                // Only the first matching config is checked. A ticketSize of 0, or no config at
                // all, gives 55 characters per line, and any other size gives 80.
                if ((printInstanceList[0] as PrintDeviceBean).ticketSize == 0) {
                    55
                } else {
                    80
                }
            }
        } else{
            obtainMaxLineChars(device.deviceId)
        }
        var templateBuilder = ShiftDutyPrinterTemplate(maxLineChars)
        return templateBuilder.getPrintData(printdata)
    }

}
