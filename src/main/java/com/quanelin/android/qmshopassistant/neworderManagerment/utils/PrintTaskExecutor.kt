/*
 * Sends one job's command bytes to a printer and reports progress through the optional callback.
 * execute reports START, stores the printer's status text in printInfo, then writes. WiFi managers
 * go through printWrapData, which lets only one write per deviceId run at a time. When that device
 * is busy, the command is queued through RePrintUtils instead. Other managers write directly.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.utils

import android.util.Log
import com.quanelin.android.qmshopassistant.utils.log.uploadWaitRepeatPrint
import java.io.IOException
import java.util.Collections
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.WifiDeviceManager

/** 打印机状态文字：正常，或它报的错误 */
private val DeviceManager.printStatus get() = getPrintStatus().let { if (it.status) "正常" else it.errMsg }

/**
 * Device ids with a WiFi write in progress; the synchronized wrapper makes add and remove atomic
 * across threads.
 */
private val busyDevices = Collections.synchronizedSet(HashSet<String>())

/** 网口打印机一次只写一单：通道被另一单占着时不写，回调 false */
private fun WifiDeviceManager.printWrapData(bytes: ByteArray, done: (Boolean) -> Unit) {
    // add returns false when the id is already present, so a second job for that device is refused
    // without writing.
    if (!busyDevices.add(deviceId)) return done(false)
    try {
        writeData(bytes)
    } finally {
        // Releases the id even if writeData throws; the exception then skips done(true) and
        // reaches execute's catch.
        busyDevices.remove(deviceId)
    }
    done(true)
}

class PrintTaskExecutor(private val printInfo: PrintExecutorInfo) {
    companion object {

        private const val TAG = "PrintTaskExecutor"
        const val START = 0
        const val SUCCESS = 1
        const val FAILED = 2
    }

   fun execute(callback: PrintExecutorCallBack? = null) {
       try {
           callback?.printCallBack(START, printInfo)
           val dirverManager= printInfo.deviceManager
           dirverManager?.run {
               val status =  this.printStatus
               Log.d(TAG, "execute: status = $status")
               printInfo.printStatus = status
               if(this is WifiDeviceManager) {
                   printWrapData(printInfo.printCommand) {
                       // Channel busy: queue the command for a later retry on this device
                       if (!it) {
                           uploadWaitRepeatPrint(
                               printInfo.routeKey ?: "",
                               "${this.deviceId}: 通道被占领，进入排队 ${System.currentTimeMillis()}"
                           )
                           RePrintUtils.addPrintCommandToDevice(
                               this.deviceId,
                               RePrintUtils.WaitRepeatDataBean(printInfo.routeKey ?: "", this.deviceId,printInfo.printCommand)
                           )
                           RePrintUtils.timeDetachIpPrintStatus(this.deviceId)
                       }
                   }
               }else{
                   writeData(printInfo.printCommand)
               }
               // Reported even when the busy channel caused the command to be queued instead of
               // written.
               callback?.printCallBack(SUCCESS, printInfo)
           }
           // Runs only when deviceManager is null, reporting FAILED with a disconnected-printer
           // message.
           dirverManager ?: run {
               callback?.printCallBack(
                   FAILED,
                   printInfo,
                   "打印机已断开"
               )
           }
       } catch (ioException: IOException) {
           callback?.printCallBack(FAILED, printInfo, ioException.toString())
       }
   }
}
