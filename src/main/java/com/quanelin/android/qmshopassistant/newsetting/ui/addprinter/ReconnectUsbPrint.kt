/*
 * Reconnects the USB printer behind one printer-list entry. It turns the entry's serial into a
 * device id, looks up that device's USB address, and asks the shared PrintManagerUtils instance to
 * connect. The callback shows and hides the fragment's progress indicator and reports the result
 * by toast and log. On success, or on failure code 19, it refreshes the list through
 * printerListBySuperDevice. If no address can be found, it never attempts a connection.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.newsetting.adapter.PrintPageManagerAdapter
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.accordDeviceIdGetAddress
import com.quanelin.print_temple.entry.PrintDeviceBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.callback.UsbPrintConnCallBack
import zs.ralravex.com.printer2.manager.UsbDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

internal fun CoroutineScope.reconnectUsbPrint(
    item: PrintPageManagerAdapter.Data,
    fragment: PrinterDeviceShowFragment
) {
    // Null when the serial cannot be split or the lookup returns an empty address, since ifEmpty
    // maps an empty string to null; both cases fall into the else branch.
    val usbAddress = PrintDeviceBean.splitDeviceSn(item.deviceSn)?.let { accordDeviceIdGetAddress(it).ifEmpty { null } }
    Log.d("PrinterListShowFragment", "reconnectUsbPrint: accordDeviceIdGetAddress usbAddress = $usbAddress")
    if (usbAddress != null) {
        PrintManagerUtils.getInstance().usbConnect(
            usbAddress,
            true,
            object : UsbPrintConnCallBack {
                override fun onConnStart() {
                    // UI work is launched in the fragment's lifecycleScope on Main, so it is
                    // cancelled rather than run once that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.showProgress() }
                }

                override fun onConnSucess(usbDeviceManager: UsbDeviceManager) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.hideProgress() }
                    QToastUtils.showShort("连接成功")
                    QLog.writeD("printReconnect ->  " + item + " " + usbAddress + " 连接成功 ")
                    fragment.printerListBySuperDevice()
                }

                override fun onConnFailed(code: Int, error: String) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.hideProgress() }
                    // 19: the device is already connected
                    if (code == 19) {
                        // Treated like a success: the list is refreshed but no toast is shown.
                        fragment.printerListBySuperDevice()
                        QLog.writeD("printReconnect ->  " + item + " " + usbAddress + " 已经连接过了 ")
                    } else {
                        QToastUtils.showShort(error)
                        QLog.writeD("printReconnect ->  " + item + " " + usbAddress + " 连接失败-> " + error + " ")
                    }
                }
            }
        )
    } else {
        QToastUtils.showShort("获取不到连接地址")
        QLog.writeD("printReconnect ->  " + item + " " + usbAddress + " 获取不到地址 ")
    }
}
