/*
 * Reconnects a list of saved printers. USB entries are connected one at a time, each attempt
 * starting the next from its callback. Wi-Fi (type 1) and Bluetooth (type 2) entries are each
 * handed to PrintManagerUtils as independent connect calls. The USB chain only runs when
 * PrintManagerUtils reports accessible USB devices, and each entry's device sn is resolved to a
 * connect address against that device list. Wi-Fi and Bluetooth callbacks only log or do nothing,
 * so reconnectAll returns without waiting for any result.
 */
package com.quanelin.android.qmshopassistant.newsetting.utils

import android.hardware.usb.UsbDevice
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.callback.OnBtConnectCallBack
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.callback.UsbPrintConnCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.UsbDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

object ReconnectUtils {

    private const val TAG = "ReconnectUtils"

    fun reconnectAll(allPrintList: List<PrintDeviceBean>) {
        val accessUsbList = PrintManagerUtils.getInstance().getAccessUsbList()
        LogUtils.d("11111", accessUsbList)
        Log.e("重连---", allPrintList.size.toString())
        // USB items are skipped entirely when no accessible USB device is known, since no address
        // could be resolved for them.
        if (accessUsbList != null && !accessUsbList.values.isNullOrEmpty()) {
            // 3 = USB 连接
            val usbItemList = allPrintList.filter { item -> item.deviceConnectType == PrintDeviceBean.PRINT_USB }
            // Fresh ArrayLists are passed because handleUsbPrintConnect consumes its list with
            // removeFirst; the caller's list and the map's values stay untouched.
            handleUsbPrintConnect(ArrayList(usbItemList), ArrayList(accessUsbList.values))
        }
        // This loop runs right after the USB chain is started, not after it finishes, since that
        // chain continues on IO coroutines.
        allPrintList.forEach { item ->
            Log.e("重连-----", "${item.deviceSn} deviceType= ${item.deviceConnectType}")
            // Only types 1 and 2 are handled here; USB (3) and any other value fall through with
            // no action.
            when (item.deviceConnectType) {
                1 -> {
                    // A null address is sent on as an empty string rather than skipped.
                    ipReconnect(item.address ?: "")
                }
                2 -> {
                    btReconnect(item.address ?: "")
                }
            }
        }
    }

    private fun ipReconnect(deviceId: String) {
        // The connect is fired and forgotten: every callback outcome is ignored.
        PrintManagerUtils.getInstance().wifiConnect(deviceId, true, object : OnConnectCallBack {
            override fun onConnectStart() {}

            override fun onConnectError(errCode: Int, errMsg: String?) {}

            override fun onConnectSuccess(device: DeviceManager?) {}
        })
    }

    /**
     * 连接usb
     */
    private fun handleUsbPrintConnect(
        itemList: ArrayList<PrintDeviceBean>,
        allConnectDeviceLit: ArrayList<UsbDevice>
    ) {
        // An empty list ends the chain of calls.
        if (itemList.isEmpty()) {
            Log.d(
                TAG,
                "handleUsbPrintConnect: usb连接完成"
            )
            return
        }
        // removeFirst shrinks the shared list, so each call handles the next item; with three USB
        // items, three attempts run and a fourth call hits the empty check and returns.
        val item = itemList.removeFirst()
        // The next step starts only from a callback or the no-address branch, so attempts run one
        // after another rather than in parallel.
        GlobalScope.launch(Dispatchers.IO) {
            LogUtils.d(
                "handleUsbConnect deviceId = ${item.splitDeviceSn()} ",
                allConnectDeviceLit
            )
            // A null splitDeviceSn result leaves address null, which the check below treats the
            // same as no match.
            val address = item.splitDeviceSn()?.let {
                UsbDeviceManager.accordDeviceIdGetConnectAddress(
                    it,
                    allConnectDeviceLit
                )
            }
            Log.d(
                TAG,
                "handleUsbConnect: address= $address"
            )
            if (!address.isNullOrEmpty()) {
                PrintManagerUtils.getInstance()
                    .usbConnect(address, true, object : UsbPrintConnCallBack {
                        override fun onConnStart() {}

                        override fun onConnSucess(usbDeviceManager: UsbDeviceManager) {
                            Log.d(
                                TAG,
                                "handleUsbConnect onConnSuccess: usbDeviceManager name = ${usbDeviceManager.name} toString= $usbDeviceManager"
                            )
                            // Success moves on to the remaining items.
                            handleUsbPrintConnect(itemList, allConnectDeviceLit)
                        }

                        override fun onConnFailed(code: Int, error: String) {
                            Log.d(
                                TAG,
                                "handleUsbConnect onConnFailed: code = $code error = $error"
                            )
                            // Failure also continues the chain, so one unreachable device does not
                            // stop the others from being tried.
                            handleUsbPrintConnect(itemList, allConnectDeviceLit)
                        }
                    }
                    )
            } else {
                // No address found for this item: skip it and move on.
                handleUsbPrintConnect(itemList, allConnectDeviceLit)
            }
        }
    }

    /**
     * 连接usb
     */
    private fun handleUsbConnect(
        item: PrintDeviceBean,
        allConnectDeviceLit: ArrayList<UsbDevice>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            LogUtils.d(
                "handleUsbConnect deviceId = ${item.splitDeviceSn()} ",
                allConnectDeviceLit
            )
            val address = item.splitDeviceSn()?.let {
                UsbDeviceManager.accordDeviceIdGetConnectAddress(
                    it,
                    allConnectDeviceLit
                )
            }
            Log.d(
                TAG,
                "handleUsbConnect: address= $address"
            )
            if (!address.isNullOrEmpty()) {
                PrintManagerUtils.getInstance()
                    .usbConnect(address, true, object : UsbPrintConnCallBack {
                        override fun onConnStart() {}

                        override fun onConnSucess(usbDeviceManager: UsbDeviceManager) {
                            Log.d(
                                TAG,
                                "handleUsbConnect onConnSuccess: usbDeviceManager name = ${usbDeviceManager.name} toString= $usbDeviceManager"
                            )
                        }

                        override fun onConnFailed(code: Int, error: String) {
                            Log.d(
                                TAG,
                                "handleUsbConnect onConnFailed: code = $code error = $error"
                            )
                        }
                    })
            }
        }
    }

    private fun btReconnect(deviceId: String?) {
        Log.e("重连", "蓝牙连接DeviceId:$deviceId")
        // A null id is sent as an empty string; only success is logged and errors are dropped.
        PrintManagerUtils.getInstance()
            .btConnect(deviceId ?: "", true, object : OnBtConnectCallBack {
                override fun onConnectStart() {}

                override fun onConnectError(errCode: Int, errMsg: String?) {}

                override fun onConnectSuccess(mBlueToothDevice: DeviceManager?) {
                    Log.e(
                        "重连---",
                        "成功 mBlueToothDevice name = ${mBlueToothDevice?.name} toString= $mBlueToothDevice"
                    )
                }
            })
    }

}
