/*
 * Produces cup-label bytes only on the TSC path. The ESC path returns null, while the TSC path
 * hands the device's line width and a print mode to NewTscPrintTemp.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import com.quanelin.android.printer.QmPrintExecutor
import com.quanelin.android.printer.vo.CupVo
import zs.ralravex.com.printer2.manager.DeviceManager

class NewCupPrinterExecutorImp(private val cup: CupVo) : QmPrintExecutor() {

    override fun covertEscData(device: DeviceManager): ByteArray? {
        //ESC纸张不打印，返回null
        return null
    }

    override fun convertTscData(device: DeviceManager): ByteArray? {
        var mPrintMode = device.mPrintSize
        // An unset mode (-1 or 0) is derived from maxLineChars: 60 gives 12 and any other width
        // gives 10.
        if (mPrintMode == -1 || mPrintMode == 0) {
            mPrintMode = run {
                when (device.maxLineChars) {
                    40 -> 10
                    60 -> 12
                    else -> 10
                }
            }
        }
        return NewTscPrintTemp(device.maxLineChars, mPrintMode).getPrintData(cup)
    }

}
