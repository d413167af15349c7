/*
 * Receives each status that DeviceManagerUtils.notifyPrintStatusChangeCallBack passes on.
 */
package zs.ralravex.com.printer2.callback

import zs.ralravex.com.printer2.PrintDeviceStatus

interface PrintStatusChangeCallBack {
    fun onChange(printDeviceStatus: PrintDeviceStatus)
}
