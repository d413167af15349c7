/*
 * Renders a BusinessStatementVo into ESC bytes through PrintBusinesslTemplate, whose line width
 * comes from obtainMaxLineChars for the device's id.
 */
package com.quanelin.android.printer

import com.quanelin.android.printer.vo.BusinessStatementVo
import zs.ralravex.com.printer2.manager.DeviceManager

class EscBuzPrintExecutorImp(val order:BusinessStatementVo):QmEscPrintExecutor(){
    override fun covertEscData(device: DeviceManager): ByteArray? {
        return PrintBusinesslTemplate(obtainMaxLineChars(device.deviceId)).getPrintData(order)
    }
}
