/*
 * Holds print commands per device id and replays them when the device can print again.
 * addPrintCommandToDevice appends a command to its device's list. notifyDeviceToPrint takes that
 * whole list out and runs one PrintTaskExecutor per command, in the order they were added.
 * timeDetachIpPrintStatus schedules the same replay for three seconds later, but only for a device
 * that is not in mWaitPrintDeviceList. Concurrent collections let any thread queue or drain
 * commands.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.utils

import com.quanelin.android.qmshopassistant.utils.printer.updatePrintCenterLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 补打队列：离线或通道被占的打印机的指令按设备排队，设备恢复后依次补打
 */
object RePrintUtils {

    /** 离线等待补打的设备 id */
    val mWaitPrintDeviceList: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Pending commands keyed by device id; a key stays until a replay removes it.
     */
    private val mWaitData = ConcurrentHashMap<String, MutableList<WaitRepeatDataBean>>()

    class WaitRepeatDataBean(val routeKey: String, val deviceId: String, val printCommand: ByteArray)

    fun addPrintCommandToDevice(deviceId: String, data: WaitRepeatDataBean) {
        // The device's list is created on first use, and commands keep their arrival order.
        mWaitData.getOrPut(deviceId) { CopyOnWriteArrayList() }.add(data)
    }

    /** 通道被占：稍后再把该设备排队的指令补打 */
    fun timeDetachIpPrintStatus(deviceId: String) {
        // Runs on the IO dispatcher with no lifecycle. After 3000 ms it replays only if the device
        // is not listed as offline; an offline device's commands stay queued for a later
        // notifyDeviceToPrint.
        GlobalScope.launch(Dispatchers.IO) {
            delay(3000)
            if (!mWaitPrintDeviceList.contains(deviceId)) notifyDeviceToPrint(deviceId)
        }
    }

    /** 设备恢复：按排队顺序补打它等待中的指令 */
    fun notifyDeviceToPrint(deviceId: String) {
        // remove takes the list before printing, so a second call for the same device finds
        // nothing and returns, and commands added during a replay start a new list.
        val waits = mWaitData.remove(deviceId) ?: return
        // The device is looked up once and reused for all of its queued commands.
        val device = DeviceManagerUtils.getInstance().getDeviceAccordDeviceId(deviceId)
        waits.forEach {
            updatePrintCenterLog(it.routeKey, "$deviceId 补打排队中的指令")
            PrintTaskExecutor(PrintExecutorInfo(device, it.printCommand, routeKey = it.routeKey)).execute()
        }
    }
}
