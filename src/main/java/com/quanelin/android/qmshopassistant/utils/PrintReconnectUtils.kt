/*
 * Drives printer reconnection over Bluetooth, USB and network through the PrintManagerUtils
 * singleton, and reports each outcome through QLog, Logcat and the upload helpers. Each reconnect
 * function starts work on GlobalScope with Dispatchers.IO, asks the manager to connect, and from
 * the callback builds a status text with store and device fields, then uploads it. After a failure
 * a function may call itself again after a fixed delay, so retries form a chain of separate
 * coroutines rather than a loop. The USB helpers turn a device id into a connect address by
 * searching the manager's accessUsbList.
 */
package com.quanelin.android.qmshopassistant.utils

import android.util.Log
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.tools.storeName
import com.quanelin.android.qmshopassistant.utils.log.uploadIpPrintReconnectStatus
import com.quanelin.android.qmshopassistant.utils.log.uploadPrintReconnectStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.PrintDeviceStatus
import zs.ralravex.com.printer2.callback.OnBtConnectCallBack
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.callback.UsbPrintConnCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.UsbDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

private const val TAG = "PrintReconnectUtils"

/**
 * Starts one Bluetooth connect attempt and returns at once. The repeat value only appears in the
 * log and upload texts, so the chain ends only on success or on error code 19.
 */
fun reconnectBtPrinter(address: String, printDeviceStatus: PrintDeviceStatus, repeat: Int) {
    Log.d(TAG, "reconnectBtPrinter: repeat = $repeat")
    GlobalScope.launch(Dispatchers.IO) {
        PrintManagerUtils.getInstance().btConnect(address, true,object : OnBtConnectCallBack {
            override fun onConnectError(errCode: Int, errMsg: String?) {
                QLog.writeD("BtReconnect-> onConnectError address = $address errCode = $errCode errMsg = $errMsg 第$repeat 次")
                Log.d(TAG, "onConnectError: errCode = $errCode errMsg = $errMsg")
                // Any error code except 19 is reported as a failed reconnect and another try is
                // scheduled. Code 19 is reported with a different status text and ends the chain.
                if (errCode != 19) {
                    // An empty others adds nothing after the call-link line. A non-empty one is
                    // appended behind a single space.
                    val uploadErrorMsg =
                        " 蓝牙 消息类型: ${printDeviceStatus.typeDesc}\n 连接状态: 重连${repeat}次失败 原因: errCode = $errCode errMsg= $errMsg 店铺名称: $storeName" +
                                "\n  门店名称：$multiStoreName" +
                                " \n  设备号: $deviceName" +
                                "\n  店铺id：$storeId" +
                                "\n  门店id: $multiStoreId"+
                                "\n 设备信息: ${printDeviceStatus.deviceManager.toString()}\n>  调用链路: ${printDeviceStatus.transferLink}\n${
                                    printDeviceStatus.others.run {
                                        if (isEmpty()) "" else " $this"
                                    } ?: ""
                                }"
                    uploadPrintReconnectStatus(address, uploadErrorMsg)

                    //再次连接
                    GlobalScope.launch(Dispatchers.IO) {
                        // The retry runs in a fresh coroutine so the callback returns at once.
                        // After 1500 ms the next attempt starts with repeat + 1, so a failure on
                        // attempt 2 schedules attempt 3.
                        delay(1500)
                        reconnectBtPrinter(address, printDeviceStatus, repeat+ 1)
                    }
                }else{
                    // The code-19 text has no errCode or errMsg but keeps the store, device and
                    // call-link fields.
                    val uploadErrorMsg =
                        " 蓝牙 消息类型: ${printDeviceStatus.typeDesc}\n 连接状态: 设备已连接 重连${repeat}次 " +
                                " 店铺名称: $storeName" +
                                "\n  门店名称：$multiStoreName" +
                                " \n  设备号: $deviceName" +
                                "\n  店铺id：$storeId" +
                                "\n  门店id: $multiStoreId"+
                                "\n 设备信息: ${printDeviceStatus.deviceManager.toString()}\n>  调用链路: ${printDeviceStatus.transferLink}\n${
                                    printDeviceStatus.others.run {
                                        if (isEmpty()) "" else " $this"
                                    } ?: ""
                                }"
                    uploadPrintReconnectStatus(address, uploadErrorMsg)
                }

            }

            override fun onConnectStart() {
                Log.d(TAG, "onConnectStart: ")

            }

            // Success uploads the same store and device fields with a success status and starts no
            // further attempt.
            override fun onConnectSuccess(mBlueToothDevice: DeviceManager?) {
                QLog.writeD("BtReconnect-> onConnectSuccess address = $address 第$repeat 次")
                Log.d(TAG, "onConnectSuccess: ")
                val uploadErrorMsg =
                    " 蓝牙 消息类型: ${printDeviceStatus.typeDesc}\n 连接状态: 重连${repeat}次成功 店铺名称: $storeName" +
                            "\n  门店名称：$multiStoreName" +
                            " \n  设备号: $deviceName" +
                            "\n  店铺id：$storeId" +
                            "\n  门店id: $multiStoreId"+
                            "\n 设备信息: ${printDeviceStatus.deviceManager.toString()}\n>  调用链路: ${printDeviceStatus.transferLink}\n${
                                printDeviceStatus.others.run {
                                    if (isEmpty()) "" else " $this"
                                } ?: ""
                            }"
                uploadPrintReconnectStatus(address, uploadErrorMsg)


            }
        })
    }
}

/**
 * Returns the connect address for deviceId among the USB devices the manager lists. It returns an
 * empty string when the list is null, has no values or the lookup throws, and callers cannot tell
 * these cases apart.
 */
fun accordDeviceIdGetAddress(deviceId: String): String {
    val usbList = PrintManagerUtils.getInstance().accessUsbList ?: return ""
    if (usbList.values.isNullOrEmpty()) return ""

    val catchMethod: () -> String = {
        UsbDeviceManager.accordDeviceIdGetConnectAddress(deviceId, usbList.values.toMutableList())
    }

    // Any Exception from the library lookup becomes an empty address instead of reaching the
    // caller.
    return try {
        catchMethod.invoke()
    } catch (e: Exception) {
        ""
    }
}

/**
 * Runs one USB reconnect round on an IO coroutine. It first needs a non-empty device list, then an
 * address for deviceId, and then the connect callback decides whether to go again.
 */
fun reconnectUsbPrint(deviceId: String, repeat: Int) {
    GlobalScope.launch(Dispatchers.IO) {
        val usbList = PrintManagerUtils.getInstance().accessUsbList
        // With no list or no entries, the round uploads the list contents, which may print as
        // null, then waits 1000 ms and starts another round.
        if (usbList.isNullOrEmpty() || usbList.values.isNullOrEmpty()) {
            QLog.writeD(
                "UsbReconnect-> onConnFailed 获取不到连接列表: 已存在列表 ${usbList?.values} $deviceId 重连: $repeat 次"
            )
            uploadPrintReconnectStatus(
                deviceId,
                " \"基础信息: ${getBasicInfo()} \\n > 打印 $ : 获取不到连接列表: 已存在列表 ${usbList?.values} $deviceId 重连: $repeat 次\""
            )
            delay(1000)
            reconnectUsbPrint(deviceId, repeat - 1)
            return@launch
        }

        val catchMethod: () -> String = {
            UsbDeviceManager.accordDeviceIdGetConnectAddress(deviceId, usbList.values.toMutableList())
        }

        // The lookup is guarded the same way as in accordDeviceIdGetAddress, so a thrown exception
        // leads to the no-address branch below.
        val destination = try {
            catchMethod.invoke()
        } catch (e: Exception) {
            ""
        }

        if (destination.isNotEmpty()) {
            // usbConnect reports through the callback. This coroutine ends right after the call,
            // and any retry is started from onConnFailed.
            PrintManagerUtils.getInstance().usbConnect(destination, true, object : UsbPrintConnCallBack {
                override fun onConnFailed(code: Int, error: String) {
                    QLog.writeD(
                        "UsbReconnect-> onConnFailed 连接失败: code = $code error = $error $deviceId 重连: $repeat 次"
                    )
                    Log.d(TAG, "onConnFailed: error = $error")
                    // delay needs a coroutine, so the report and the retry move from the
                    // non-suspending callback into a new IO coroutine.
                    GlobalScope.launch(Dispatchers.IO) {
                        val uploadInfo =
                            " \"基础信息: ${getBasicInfo()} \\n : 连接失败: code = $code error = $error $deviceId 重连: $repeat 次\""
                        uploadPrintReconnectStatus(deviceId, uploadInfo)
                        // Failure code 21 is uploaded but not retried. Every other code waits 1000
                        // ms and starts a round with repeat + 1.
                        if (code != 21) {
                            delay(1000)
                            reconnectUsbPrint(deviceId, repeat + 1)
                        }
                    }
                }

                override fun onConnStart() {}

                // On success the result is logged and uploaded, and no further round starts.
                override fun onConnSucess(usbDeviceManager: UsbDeviceManager) {
                    QLog.writeD(
                        "UsbReconnect-> onConnSucess 连接成功 $deviceId 重连: $repeat 次"
                    )
                    Log.d(TAG, "onConnSucess")
                    val info = " \"基础信息: ${getBasicInfo()} \\n > 打印 $ : 连接成功 $deviceId 重连: $repeat 次\""
                    uploadPrintReconnectStatus(deviceId, info)
                }
            })
        } else {
            // An empty destination, from no match or from a caught exception, is reported and
            // retried after 1000 ms, as in the missing-list case.
            QLog.writeD("UsbReconnect-> onConnFailed 获取不到地址: $deviceId 重连: $repeat 次")
            uploadPrintReconnectStatus(deviceId, " \"基础信息: ${getBasicInfo()} \\n > 打印 $ : 获取不到地址: $deviceId 重连: $repeat 次\"")
            delay(1000)
            reconnectUsbPrint(deviceId, repeat - 1)
        }
    }
}

/**
 * Pings the host once per round, then asks the manager for a network connect. The ping result is
 * only added to status texts and does not decide whether the connect is tried.
 */
fun reconnectIpPrint(address: String, repeat: Int) {
    // ping exits with 0 when the host replied
    fun ping(address: String): Boolean {
        // ping sends 3 packets with a 10-second deadline. exec and waitFor run on the caller's
        // thread before any coroutine starts, so the caller waits until ping finishes.
        val process = Runtime.getRuntime().exec("ping -c 3 -w 10 $address")
        return try {
            process.waitFor() == 0
        } finally {
            // These run whether waitFor returns or throws: all three process streams are closed
            // and the process is destroyed.
            process.inputStream.close()
            process.errorStream.close()
            process.outputStream.close()
            process.destroy()
        }
    }

    // The callbacks below capture pingStatus, so every message of this round shows the same ping
    // result.
    val pingStatus = ping(address)
    GlobalScope.launch(Dispatchers.IO) {
        Log.d(TAG, "reconnectIpPrint: before repeat= $repeat")
        Log.d(TAG, "reconnectIpPrint: begin")
        PrintManagerUtils.getInstance().wifiConnect(address, true, object : OnConnectCallBack {
            override fun onConnectError(errCode: Int, errMsg: String?) {
                GlobalScope.launch(Dispatchers.IO) {
                    val uploadErrorMsg =
                        " \"基础信息: " +
                                "${getBasicInfo()}" +
                                " \n > 打印 $ : 连接失败: code = $errCode" +
                                " error = $errMsg" +
                                " $address " +
                                "重连: $repeat 次\"" +
                                " ping ${if (pingStatus) "成功" else "失败"}"

                    // Every error is uploaded first. Code 21 then gets a second upload with its
                    // own text and no retry. Other codes wait 2000 ms, log, and start a new round
                    // with repeat + 1, which pings again.
                    uploadIpPrintReconnectStatus(address, uploadErrorMsg)
                    if (errCode == 21) {
                        QLog.writeD(
                            "ipReconnect-> onConnectError 已经连接成功过了: code = $errCode error = $errMsg $address 重连: $repeat 次\" ping ${if (pingStatus) "成功" else "失败"}"
                        )
                        uploadIpPrintReconnectStatus(address, " \"基础信息: ${getBasicInfo()} \n > 打印 $ : 已经连接成功过了 $address 重连: $repeat 次\" ping ${if (pingStatus) "成功" else "失败"}")
                    } else {
                        delay(2 * 1000)
                        QLog.writeD( "ipReconnect-> onConnectError 连接失败: code = $errCode error = $errMsg $address 重连: $repeat 次\" ping ${if (pingStatus) "成功" else "失败"}"
                        )
                        reconnectIpPrint(address, repeat + 1)
                    }
                }
            }

            override fun onConnectStart() {}

            // Success logs and uploads with the ping result and starts no further round.
            override fun onConnectSuccess(device: DeviceManager?) {
                QLog.writeD( "ipReconnect-> onConnectError 连接成功 $address 重连: $repeat 次\" ping ${if (pingStatus) "成功" else "失败"}")
                uploadIpPrintReconnectStatus(address, " \"基础信息: ${getBasicInfo()} \n > 打印 $ : 连接成功 $address 重连: $repeat 次\" ping ${if (pingStatus) "成功" else "失败"}")
                Log.d(TAG, "reconnectIpPrint onConnSuccess: ")
            }
        })
    }
}

/**
 * Joins the converted id of every listed USB device with no separator, so two devices give their
 * two ids back to back. A null list yields an empty string.
 */
fun convertAttachUsbList():String {
    val builder = StringBuilder("")
    val usbList = PrintManagerUtils.getInstance().accessUsbList
    if (usbList != null){
        for (usbDevice in usbList.values) {
            val catchMethod: () -> String = {
                UsbDeviceManager.convertDeviceId(usbDevice)
            }
            // Only SecurityException is caught. Its text stands in for that device's id so the
            // loop goes on to the next device, while other exceptions reach the caller.
            val deviceId = try{
                catchMethod.invoke()
            }catch (e: SecurityException) {
                e.toString()
            }
            builder.append(deviceId)
        }
    }

    return builder.toString()
}
