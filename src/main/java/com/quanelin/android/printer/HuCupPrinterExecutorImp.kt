/*
 * Turns one CupVo into printer bytes. TSC output comes from a TscPrintTemp sized by the device's
 * mPrintSize, and no ESC output is produced.
 */
package com.quanelin.android.printer

import com.quanelin.android.printer.vo.CupVo

import zs.ralravex.com.printer2.manager.DeviceManager

class HuCupPrinterExecutorImp(private val cup: CupVo) : QmPrintExecutor() {

    override fun convertTscData(device: DeviceManager): ByteArray {
        val printTemp = TscPrintTemp(device.mPrintSize)
        return printTemp.getPrintData(cup)
    }

    /**
     * Always returns null, so only the TSC path yields data for a cup.
     */
    override fun covertEscData(device: DeviceManager): ByteArray? {
        return null
    }
}
