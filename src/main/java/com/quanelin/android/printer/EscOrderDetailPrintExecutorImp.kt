/*
 * Renders an OrderDetailBean into ESC bytes with EscPrintOrderDetailTemplate, which receives both
 * the device's max line characters and the DeviceManager itself.
 */
package com.quanelin.android.printer

import android.content.Context
import com.quanelin.android.printer.vo.OrderDetailBean
import zs.ralravex.com.printer2.manager.DeviceManager

class EscOrderDetailPrintExecutorImp(val order: OrderDetailBean,var context: Context) : QmEscPrintExecutor() {
    override fun covertEscData(device: DeviceManager): ByteArray? {
        return EscPrintOrderDetailTemplate(obtainMaxLineChars(device.deviceId), device).getPrintData(order)
    }
}
