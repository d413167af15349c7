/*
 * Opens the cash drawer by queuing a one-off print job for the receipt printer type, through a
 * single shared instance.
 */
package com.quanelin.android.qmshopassistant.tools

import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.printer.QmPrintExecutor
import zs.ralravex.com.printer2.manager.DeviceManager

/**
 * 钱箱：钱箱接在小票打印机上，开钱箱即向小票打印机发送 ESC/POS 钱箱脉冲（ESC p 0 t1 t2）
 */
class MoneyBoxUtils private constructor() {

    /**
     * Supplies bytes only for the ESC side. The fixed sequence is sent as it stands and is not
     * built from any state.
     */
    private class OpenDrawerExecutor : QmPrintExecutor() {
        override fun covertEscData(device: DeviceManager): ByteArray = byteArrayOf(0x1B, 0x70, 0x00, 0x19, 0xFA.toByte())

        // 标签打印机不接钱箱
        override fun convertTscData(device: DeviceManager): ByteArray? = null
    }

    fun openDrawer() {
        // The job goes through `PrintTaskUtils`' queue like any other print job, aimed at
        // `DeviceManager.ESC` devices.
        PrintTaskUtils.getInstance().queue(OpenDrawerExecutor(), DeviceManager.ESC)
    }

    companion object {
        /**
         * Created lazily on the first `getInstance` call and shared after that. The private
         * constructor keeps other code from making more.
         */
        private val INSTANCE by lazy { MoneyBoxUtils() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
