/*
 * Subclasses supply the bytes for each printer mode. execute() walks DeviceManagerUtils' device
 * list, skips disabled devices and writes to each, reporting each device's outcome to
 * mPrintCallBack.
 */
package com.quanelin.android.printer

import zs.ralravex.com.printer2.callback.PrintCallBack
import zs.ralravex.com.printer2.callback.PrintWriteCallback
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/**
 * 打印执行器: 小票机(ESC)取 covertEscData, 标签机(TSC)取 convertTscData, 写到每台已连接且未停用的打印机
 */
abstract class QmPrintExecutor {

    /**
     * Read when each write finishes, not when it starts, so changing it affects writes still
     * pending.
     */
    var mPrintCallBack: PrintCallBack? = null

    abstract fun covertEscData(device: DeviceManager): ByteArray?

    abstract fun convertTscData(device: DeviceManager): ByteArray?

    fun execute() = DeviceManagerUtils.getInstance().lists.filter { !it.isDisable }.forEach { execute(it) }

    /** Writes to [device] alone. */
    fun execute(device: DeviceManager) {
        // Any mode other than ESC is treated as TSC. A null from the subclass skips this device
        // with no callback.
        val data = (if (device.mPrintMode == DeviceManager.ESC) covertEscData(device) else convertTscData(device)) ?: return
        device.writeDataWithCallBack(javaClass.simpleName, data, object : PrintWriteCallback {
            override fun onSuccess(bytes: ByteArray) {
                // Runs once per device, so with three printers the callback may hear three
                // results.
                mPrintCallBack?.printSuccess(device)
            }

            override fun onFailed(msg: String?, e: Exception) {
                mPrintCallBack?.printFailed(msg)
            }
        })
    }
}
