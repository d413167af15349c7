/*
 * Reacts to printer status changes and print-center messages by tracking which devices need orders
 * reprinted, starting reconnects, and writing a status report to the local log and to a remote
 * message robot. The observer registers itself with the device-manager singleton and the JS print
 * converter when it is built, and onChange and callback are then driven by those singletons. All
 * remote sends and logging run on a coroutine scope owned by the instance. That scope and the
 * registrations end when the owning lifecycle reaches ON_DESTROY, so the observer must be added to
 * a lifecycle for that teardown to run.
 */
package com.quanelin.android.qmshopassistant.print

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.quanelin.android.ddrobot.DDRobot
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.RePrintUtils
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreName
import com.quanelin.android.qmshopassistant.utils.convertAttachUsbList
import com.quanelin.android.qmshopassistant.utils.getBasicInfo
import com.quanelin.android.qmshopassistant.utils.log.uploadJsPrintLog
import com.quanelin.android.qmshopassistant.utils.reconnectBtPrinter
import com.quanelin.android.qmshopassistant.utils.reconnectIpPrint
import com.quanelin.android.qmshopassistant.utils.reconnectUsbPrint
import com.quanelin.print_temple.print.JsConvertUtils
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.PrintDeviceStatus
import zs.ralravex.com.printer2.callback.PrintConnOrDisCallBack
import zs.ralravex.com.printer2.callback.PrintStatusChangeCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

class PrintStatusListenerLifeCycle2Observer : LifecycleObserver, PrintStatusChangeCallBack,
    JsConvertUtils.JsHandleProcessInterface, PrintConnOrDisCallBack {

    /**
     * Parent job of cs; cancelling cs in onCancel cancels this job and every coroutine launched
     * through cs.
     */
    private val job: CompletableJob = Job()
    /**
     * Defaults to the main thread, but each launch in onChange overrides it with Dispatchers.IO.
     */
    private val cs = CoroutineScope(job + Dispatchers.Main)

    /**
     * Registration happens in the constructor, so callbacks can arrive as soon as the instance
     * exists, even before it is added to a lifecycle.
     */
    init {
        DeviceManagerUtils.getInstance().addConnectStatusCallBack(this)
        DeviceManagerUtils.getInstance().addPrintStatusCallBack(this)
        //打印中心处理信息回调
        JsConvertUtils.getInstance().setJsHandleProcessInterface(this)
    }

    /**
     * onDestroy 时注销单例中持有的回调，关闭所有设备并取消协程
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onCancel() {
        // Callbacks are removed before closeAllDevice, so any status callbacks fired while devices
        // close no longer reach this observer.
        DeviceManagerUtils.getInstance().removeConnectStatusCallBack(this)
        DeviceManagerUtils.getInstance().removePrintStatusCallBack(this)
        // The setter takes no null, so a handler that does nothing takes this one's place.
        JsConvertUtils.getInstance().setJsHandleProcessInterface(object : JsConvertUtils.JsHandleProcessInterface {
            override fun callback(type: String, value: String) {}
        })
        DeviceManagerUtils.getInstance().closeAllDevice()
        // Stops pending report coroutines. The Bluetooth reconnect launched in GlobalScope is not
        // a child of this scope and keeps running.
        cs.cancel()
    }

    /**
     * The numeric status type selects the actions. 5, 9, 10 and 11 queue the device for reprint,
     * and 1 dequeues it and triggers the reprint. 5 and 11 reconnect over Bluetooth after a 2 s
     * delay, 9 reconnects over USB, and 10 reconnects over IP. Every status, whatever its type, is
     * also logged and reported.
     */
    override fun onChange(printDeviceStatus: PrintDeviceStatus) {
        Log.d(
            "TAG",
            "onChange: printDeviceStatus.type = ${printDeviceStatus.type} address = ${printDeviceStatus.deviceManager?.address}"
        )
        val printStatusType = printDeviceStatus.type

        /*
        * 订单重打 -> 状态 5、9、10、11 时加入待重打设备列表，收到状态 1 后移除并通知重打
        * */
        if (printStatusType == 5 ||
            printStatusType == 9 ||
            printStatusType == 10 ||
            printStatusType == 11
        ) {
            printDeviceStatus.deviceManager?.deviceId?.let {
                RePrintUtils.mWaitPrintDeviceList.add(it)
            }
        }

        if (printStatusType == 1) {
            printDeviceStatus.deviceManager?.deviceId?.let {
                RePrintUtils.mWaitPrintDeviceList.remove(it)
                //通知该设备重打等待中的订单
                RePrintUtils.notifyDeviceToPrint(it)
            }
        }

        if (printStatusType == 5 ||
            printStatusType == 11
        ) {
            printDeviceStatus.deviceManager?.address?.let {
                // Runs in GlobalScope, so it outlives this observer.
                GlobalScope.launch(Dispatchers.IO) {
                    delay(2000)
                    reconnectBtPrinter(it, printDeviceStatus, 1)
                }
            }
        }

        // The report text ends differently by device kind. A USB device gets the attached USB
        // list. Any other device gets the transfer link plus others, if that is non-empty; the
        // concatenation binds the others clause inside the else branch only.
        cs.launch(Dispatchers.IO) {
            val str = " 消息类型: ${printDeviceStatus.typeDesc}\n" +
                " 店铺名称: ${getStoreName()}\n" +
                "  门店名称：${getMultiStoreName()} \n" +
                "  设备号: ${getDeviceName()}\n" +
                "  店铺id：${getStoreId()}\n" +
                "  门店id: ${getMultiStoreId()}\n" +
                " 设备信息: ${printDeviceStatus.deviceManager?.toString()}\n" +
                if (printDeviceStatus.deviceManager?.mType == DeviceManager.USB) {
                    "已连接usb信息: ${convertAttachUsbList()}"
                } else
                    "调用链路: ${printDeviceStatus.transferLink}\n" +
                        if (printDeviceStatus.others.isNullOrEmpty()) "" else " ${printDeviceStatus.others}"

            Log.d("TAG", " onChange: text = $str")
            QLog.write(str)

            // Chooses the robot key from the multi-store id. For example, "57020" gets the store D
            // key, and any id not listed falls to the default key.
            val url = when (getMultiStoreId()) {
                "99816" -> {
                    "YOUR_DINGTALK_ROBOT_TOKEN_STORE_A"
                }
                "126334" -> {
                    "YOUR_DINGTALK_ROBOT_TOKEN_STORE_B"
                }
                "121168" -> {
                    "YOUR_DINGTALK_ROBOT_TOKEN_STORE_C"
                }
                "57020" -> {
                    "YOUR_DINGTALK_ROBOT_TOKEN_STORE_D"
                }
                else -> {
                    "YOUR_DINGTALK_ROBOT_TOKEN_DEFAULT"
                }
            }
            // The store id check takes priority. Store "201424" uses the shop key whatever the
            // multi-store id is.
            val key = if (getStoreId() == "201424") {
                "YOUR_DINGTALK_ROBOT_TOKEN_SHOP"
            } else {
                url
            }

            DDRobot.sendMsgText(key, str)

            QLog.write("${printDeviceStatus.toString()}")

            // This USB reconnect runs after the report is sent, inside the IO coroutine. Any
            // exception it throws is swallowed.
            if (printStatusType == 9) {
                printDeviceStatus.deviceManager?.deviceId?.let {
                    try {
                        reconnectUsbPrint(it, 1)
                    } catch (e: Exception) {
                        //重连异常忽略
                    }
                }
            }
        }

        // Unlike the USB case, this reconnect runs directly on the thread that delivered the
        // status change.
        if (printStatusType == 10) {
            printDeviceStatus.deviceManager?.address?.let {
                reconnectIpPrint(it, 1)
            }
        }
    }

    /**
     * All three branches send the same text, built from the basic info, type and value, to a
     * different robot key. Only "log" additionally uploads the value through uploadJsPrintLog. A
     * type matching neither "log" nor "error" goes to the other key.
     */
    override fun callback(type: String, value: String) {
        Log.d("TAG", "callback: type = $type value = $value")
        if (type == "log") {
            DDRobot.sendMsgText(
                "YOUR_DINGTALK_ROBOT_TOKEN_LOG",
                "基础信息: ${getBasicInfo()} \n > 打印 $type : $value"
            ) {
                Log.d("TAG", "uploadPrintCenterLog: it= $it")
            }
            uploadJsPrintLog(value)
        } else if (type == "error") {
            DDRobot.sendMsgText(
                "YOUR_DINGTALK_ROBOT_TOKEN_ERROR",
                "基础信息: ${getBasicInfo()} \n > 打印 $type : $value"
            ) {
                Log.d("TAG", "uploadPrintCenterLog: it= $it")
            }
        } else {
            DDRobot.sendMsgText(
                "YOUR_DINGTALK_ROBOT_TOKEN_OTHER",
                "基础信息: ${getBasicInfo()} \n > 打印 $type : $value"
            ) {
                Log.d("TAG", "uploadPrintCenterLog: it= $it")
            }
        }
    }

    /**
     * Connect and disconnect callbacks are received through addConnectStatusCallBack but
     * deliberately do nothing here.
     */
    override fun onConectPrint(device: DeviceManager) {

    }

    override fun onDisPrint(device: DeviceManager) {

    }
}
