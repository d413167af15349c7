/*
 * DeviceManagerUtils calls onConectPrint on each addDevice, and onDisPrint when removeDevice finds
 * the device.
 */
package zs.ralravex.com.printer2.callback

import zs.ralravex.com.printer2.manager.DeviceManager

/** 打印机连上/断开 */
interface PrintConnOrDisCallBack {
    fun onConectPrint(device: DeviceManager)
    fun onDisPrint(device: DeviceManager)
}
