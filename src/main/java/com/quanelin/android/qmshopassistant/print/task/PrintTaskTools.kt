package com.quanelin.android.qmshopassistant.print.task

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.print.event.PrintTaskEvent
import com.quanelin.android.qmshopassistant.print.utils.PrintCommandUtils
import com.quanelin.print_temple.PrintDataBase
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.entry.PrintTaskBean
import zs.ralravex.com.printer2.callback.PrintWriteCallback3
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/** Writes print tasks as log lines. */
val printTaskSaveGson: Gson? = Gson()

/** A line of the print log, sent with the app's log upload. */
fun uploadLogToServer(routeKey: String, isPrint: Boolean, title: String, deviceSn: String, log: String) {
    QLog.writeD("$title/$routeKey/$deviceSn/${if (isPrint) "print" else "other"}: $log")
}

/**
 * Hands stored print tasks to their connected printer and records how the write went
 * (status 1 printed, 2 failed; the others as PrintTaskBean says).
 */
class PrintTaskTools private constructor() {

    fun receivePrintTask(event: PrintTaskEvent) {
        val task = event.printTaskBean
        val device = DeviceManagerUtils.getInstance().getDevice { it.deviceId == PrintDeviceBean.splitDeviceSn(task.deviceId) }
            ?: return
        device.writeDataWithCallBack(task.orderNo, PrintCommandUtils.decompressPrintCommand(task.printCommand), object : PrintWriteCallback3 {
            override fun onSuccess(originData: Array<ByteArray>) = setStatus(task, 1)

            override fun onFailed(msg: String?, e: Exception, originData: Array<ByteArray>) {
                QLog.writeD("printTask-> ${task.orderNo}/${task.deviceId} failed: $msg")
                setStatus(task, 2)
            }
        })
    }

    private fun setStatus(task: PrintTaskBean, status: Int) {
        task.status = status
        PrintDataBase.getInstance(Utils.getApp()).getPrintTaskDao().updatePrintTask(task)
    }

    companion object {
        private val tools by lazy { PrintTaskTools() }
        fun getInstance() = tools
    }
}
