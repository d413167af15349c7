/*
 * Listens to the printer manager's connection and print-status callbacks for as long as the
 * lifecycle it is added to lives. The init block registers both callbacks with the
 * DeviceManagerUtils singleton. The ON_DESTROY handler removes them and cancels the coroutine
 * scope. onChange keeps RePrintUtils.mWaitPrintDeviceList up to date by adding device ids for
 * types 5, 9, 10 and 11 and removing them for type 1. It uploads error details for type 12 and
 * logs every status on an IO coroutine. The connect and disconnect callbacks are empty.
 */
package com.quanelin.android.qmshopassistant.print.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.RePrintUtils
import com.quanelin.android.qmshopassistant.print.utils.printreconnect.convertAttachUsbList
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.tools.storeName
import com.quanelin.android.qmshopassistant.utils.uploadUsbTransformErrorToFs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import zs.ralravex.com.printer2.PrintDeviceStatus
import zs.ralravex.com.printer2.callback.PrintConnOrDisCallBack
import zs.ralravex.com.printer2.callback.PrintStatusChangeCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/**
 *
 * Description: 对外通知打印机在线or离线 重复注册回调
 *
 */
class PrintStatusListenerLifeCycle2Observer :
    LifecycleObserver,
    PrintStatusChangeCallBack,
    PrintConnOrDisCallBack {
    /**
     * This Job is the parent of cs, so cancelling in onCancel also ends any logging coroutines
     * still running.
     */
    private val job = Job()

    /**
     * Main is the default dispatcher, but onChange starts its logging work on IO.
     */
    private val cs = CoroutineScope(job + Dispatchers.Main)

    init {
        // Registration happens at construction, not on a lifecycle event, so the instance must be
        // added to a lifecycle to reach onCancel.
        DeviceManagerUtils.getInstance().addConnectStatusCallBack(this)
        DeviceManagerUtils.getInstance().addPrintStatusCallBack(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun onCancel() {
        DeviceManagerUtils.getInstance().removeConnectStatusCallBack(this)
        DeviceManagerUtils.getInstance().removePrintStatusCallBack(this)
        // Cancelling after the callbacks are removed means no new status changes arrive to start
        // work in the cancelled scope.
        cs.cancel()
    }

    /**
     * 打印机状态变化
     */
    override fun onChange(printDeviceStatus: PrintDeviceStatus) {
        //打印机链接失败  usb数据传输错误等 通用错误上传自己
        if (printDeviceStatus.type == 12) {
            printDeviceStatus.others?.let {
                // The upload happens only when the status carries extra detail text.
                uploadUsbTransformErrorToFs(it)
            }
        }
        //收集需要重打打印机
        if (printDeviceStatus.type == 5
            || printDeviceStatus.type == 9
            || printDeviceStatus.type == 10
            || printDeviceStatus.type == 11){
            printDeviceStatus.deviceManager?.deviceId?.let {
                // Statuses with no deviceManager or no deviceId are skipped.
                RePrintUtils.mWaitPrintDeviceList.add(it)
            }
        }
        //移出重打打印机
        if (printDeviceStatus.type == 1) {
            printDeviceStatus.deviceManager?.deviceId?.let {
                // A device is removed by the same deviceId it was added under.
                RePrintUtils.mWaitPrintDeviceList.remove(it)
            }
        }

        if(printDeviceStatus.type == 5 || printDeviceStatus.type == 11){
            printDeviceStatus.deviceManager?.address
        }

        cs.launch(Dispatchers.IO) {
            val type = printDeviceStatus.typeDesc
            val storeName = storeName
            val multiStoreName = multiStoreName
            val deviceName = deviceName
            val storeId = storeId
            val multiStoreId = multiStoreId
            val deviceDesc = printDeviceStatus.deviceManager.toString()
            // For USB devices the link text comes from the attached USB list. Otherwise it is
            // transferLink, plus a space and others when others is not empty, for example "X" with
            // "Y" gives "X Y", and an empty others gives "X".
            val linkDesc = if (printDeviceStatus.deviceManager?.mType == DeviceManager.USB) {
                convertAttachUsbList()
            } else {
                printDeviceStatus.transferLink + printDeviceStatus.others?.takeIf { it.isNotEmpty() }?.let { " $it" }.orEmpty()
            }
            // Only the status's own string form is written to the log, on the IO thread.
            QLog.write(printDeviceStatus.toString())
        }
    }

    /**
     * 小票打印机连接成功
     */
    override fun onConectPrint(device: zs.ralravex.com.printer2.manager.DeviceManager) {

    }

    /**
     * 小票打印机连断开
     */
    override fun onDisPrint(device: zs.ralravex.com.printer2.manager.DeviceManager) {

    }
}
