/*
 * Feeds fixed test data into the QmPrintExecutor flow. The ESC path renders TestPrintTemplate with
 * an empty string. The TSC path renders a sample CupVo through TscPrintTemp, sized from the
 * device's mPrintSize.
 */
package com.quanelin.android.printer

import com.quanelin.android.printer.vo.CupVo
import zs.ralravex.com.printer2.callback.PrintCallBack
import zs.ralravex.com.printer2.canvas.TestPrintTemplate
import zs.ralravex.com.printer2.manager.DeviceManager

class TestPrinterExecutor(printCallBack: PrintCallBack) : QmPrintExecutor() {

    init {
        // Stores the callback on the inherited field so the base executor can report results.
        mPrintCallBack = printCallBack
    }

    override fun covertEscData(device: DeviceManager): ByteArray {
        return TestPrintTemplate().getPrintData("")
    }

    override fun convertTscData(device: DeviceManager): ByteArray {
        val tscPrintTemp = TscPrintTemp(device.mPrintSize)
        val vo = CupVo()
        vo.no = "T01"
        vo.createTime = "10:00"
        vo.name = "测试商品"
        vo.specText = "小份"
        return tscPrintTemp.getPrintData(vo)
    }
}
