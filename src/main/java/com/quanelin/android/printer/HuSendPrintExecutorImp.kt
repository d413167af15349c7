/*
 * Keeps a Context and a PrintDataBean for ESC printing; covertEscData ignores the device and both
 * values and always returns null.
 */
package com.quanelin.android.printer

import android.content.Context

import com.quanelin.android.printer.vo.PrintDataBean

import zs.ralravex.com.printer2.manager.DeviceManager

class HuSendPrintExecutorImp(
    val context: Context,
    val order: PrintDataBean
) : QmEscPrintExecutor() {

    override fun covertEscData(device: DeviceManager): ByteArray? {
        return null
    }
}
