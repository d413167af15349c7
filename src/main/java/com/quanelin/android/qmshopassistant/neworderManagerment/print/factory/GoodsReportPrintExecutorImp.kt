/*
 * Connects goods-report data to ESC printing: covertEscData passes the template type, the device
 * and the data to PrintTemplateFactory and returns its bytes, which may be null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.content.Context

import com.quanelin.android.printer.QmEscPrintExecutor

import zs.ralravex.com.printer2.manager.DeviceManager

class GoodsReportPrintExecutorImp<T>(var templateType:String,val data:T, var context: Context):
    QmEscPrintExecutor() {
    override fun covertEscData(device: DeviceManager): ByteArray? {
return PrintTemplateFactory.getInstances().getReportGoodsPrint(templateType,device,data)
    }
}
