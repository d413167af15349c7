/*
 * Builds ESC bytes for an order-detail ticket by handing the order to NewPrintOrderDetailTemplate,
 * which is sized with obtainMaxLineChars(device.deviceId) and also receives the device itself.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import android.content.Context
import com.quanelin.android.printer.QmEscPrintExecutor
import com.quanelin.android.printer.obtainMaxLineChars
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean
import zs.ralravex.com.printer2.manager.DeviceManager

/**
 * 说明: 这个类用来返回要打印的字节码，给咋们自己的打印
 */
class NewEscOrderDetailPrintExecutorImp(val order: BasePrintDataBean, var context: Context) :
    QmEscPrintExecutor() {
    override fun covertEscData(device: DeviceManager): ByteArray? {
        return NewPrintOrderDetailTemplate(
            obtainMaxLineChars(device.deviceId),
            device
        ).getPrintData(order)
    }


}
