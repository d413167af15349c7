/*
 * Renders the shift-duty print data as ESC bytes through ShiftDutyPrinterTemplate, after choosing
 * how many characters fit on a line. When the print center is on, the width comes from the device
 * config stored under the key deviceId + "_" + deviceName. If the first entry's ticketSize differs
 * from TICKET_SIZE_58, the width is 80; otherwise it stays at 55. When the print center is off,
 * obtainMaxLineChars supplies the width.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.utils

import com.quanelin.android.printer.QmEscPrintExecutor
import com.quanelin.android.printer.ShiftDutyPrinterTemplate
import com.quanelin.android.printer.obtainMaxLineChars
import com.quanelin.android.printer.vo.ShiftDutyPrintData
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean

import zs.ralravex.com.printer2.manager.DeviceManager

class ShiftDutyPrintExecutorImp(val printdata: ShiftDutyPrintData) : QmEscPrintExecutor(){
    override fun covertEscData(device: DeviceManager): ByteArray {
        var char = 55
        if (isOpenPrintCenterStatus()) {
            // Only the first entry of the list is consulted. A null or empty list leaves the width
            // at 55.
            val list: List<PrintDeviceBean?>? =
                PrintConfigSettingUtils.getInstance().getPrintConfigRepository()
                    .getPrintDeviceBySn(device.deviceId + "_" + deviceName)
            // any ticket size other than 0 (including unset) prints 80 chars wide
            if (list != null && list.size > 0 && list[0]!!.ticketSize != PrintDeviceBean.TICKET_SIZE_58) char =
                80
        } else {
            char = obtainMaxLineChars(device.deviceId)
        }
        return ShiftDutyPrinterTemplate(char).getPrintData(printdata)
    }
}
