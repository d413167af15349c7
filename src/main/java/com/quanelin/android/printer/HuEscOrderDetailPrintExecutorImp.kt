/*
 * Holds an OrderDetailBean and a Context for ESC printing, but its ESC conversion always returns
 * null, so this code reads neither value.
 */
package com.quanelin.android.printer

import android.content.Context

import com.quanelin.android.printer.vo.OrderDetailBean

import zs.ralravex.com.printer2.manager.DeviceManager

class HuEscOrderDetailPrintExecutorImp(
    var order: OrderDetailBean,
    var context: Context
) : QmEscPrintExecutor() {

    override fun covertEscData(device: DeviceManager): ByteArray? {
        return null
    }


}
