/*
 * Listens for USB attach broadcasts while the host activity lives, and asks for a type when a new
 * keyboard is attached. As a lifecycle observer, ON_CREATE builds and registers the receiver and
 * ON_DESTROY unregisters the same instance held in mReceiver, so the observer must be attached to
 * that activity's lifecycle. On attach, the receiver takes the UsbDevice from the intent, and
 * checkNewUsbDevice tests it with isKeyboard and isConfigKeyboardType. A UsbKeyBoardChooseTypePop
 * is shown only for a keyboard that is not yet in the saved list.
 */
package com.quanelin.android.qmshopassistant.outerdevice.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.setting.blescan.bean.KeyboardInfoBean

class OutScanUsbObserver(private val mActivity: FragmentActivity) : LifecycleEventObserver {

    private var mReceiver: OutScanUsbReceiver? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> unRegisterUsbReceiver()
            Lifecycle.Event.ON_CREATE -> createUsbReceiver()
            else -> {}
        }
    }


    private fun createUsbReceiver() {
        mReceiver = OutScanUsbReceiver()
        val filter = IntentFilter()
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED")
        mActivity.registerReceiver(mReceiver, filter)
    }

    inner class OutScanUsbReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Repeats the filter's action check, so any other intent that reaches this receiver is
            // ignored; an intent with no device extra is ignored too.
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED == intent?.action) {
                val usbDevice = intent?.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                usbDevice?.let {
                    checkNewUsbDevice(it)

                }
            }

        }
    }

    //检查新设备是否是未配置类型的USB keyboard
    private fun checkNewUsbDevice(usbDevice: UsbDevice) {
        val keyboardInfo = isKeyboard(usbDevice)
        // The display name is the manufacturer, a space, then the product: X and Y give "X Y", an
        // empty manufacturer gives "Y", and both missing give an empty string.
        val defName =
            "${if (usbDevice.manufacturerName.isNullOrEmpty()) "" else usbDevice.manufacturerName + " "}${usbDevice.productName ?: ""}"

        val keyboardInfoBean =
            KeyboardInfoBean(
                defName,
                usbDevice.vendorId.toString(),
                usbDevice.productId.toString(),
                usbDevice.deviceName,
                1
            )
        if (keyboardInfo && !isConfigKeyboardType(keyboardInfoBean)) {//是键盘且未配置过类型
            UsbKeyBoardChooseTypePop(mActivity, keyboardInfoBean).showPop()
            QLog.writeD("${TAG} 设备未配置类型 device = $usbDevice")
        } else {
            QLog.writeD("${TAG} 设备配置过 device = $usbDevice")
        }
    }

    private fun unRegisterUsbReceiver() {
        mActivity.unregisterReceiver(mReceiver)
    }

    companion object {
        private const val TAG = "OutScanUsbObserver"
    }

}
