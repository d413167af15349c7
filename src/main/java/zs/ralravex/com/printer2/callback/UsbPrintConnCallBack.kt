/*
 * USB connection outcome: start, the connected UsbDeviceManager, or a failure code and message.
 */
package zs.ralravex.com.printer2.callback

import zs.ralravex.com.printer2.manager.UsbDeviceManager

interface UsbPrintConnCallBack {
    fun onConnStart()
    fun onConnSucess(usbDeviceManager: UsbDeviceManager)
    fun onConnFailed(code: Int, error: String)
}
