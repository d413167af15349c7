/*
 * Converts a CupVo into TSC command bytes with TscPrintTemp, sized from the device's mPrintSize,
 * while the ESC path returns null.
 */
package com.quanelin.android.printer

import com.quanelin.android.printer.vo.CupVo
import zs.ralravex.com.printer2.manager.DeviceManager

class CupPrinterExecutorImp(private val cup: CupVo) : QmPrintExecutor() {

    override fun covertEscData(device: DeviceManager): ByteArray? {
        return null
    }

    override fun convertTscData(device: DeviceManager): ByteArray? {
        return TscPrintTemp(device.mPrintSize).getPrintData(cup)
    }
}
