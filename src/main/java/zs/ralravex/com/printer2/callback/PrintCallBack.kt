/*
 * Print outcome: either a failure message, or success with the device that printed.
 */
package zs.ralravex.com.printer2.callback

import zs.ralravex.com.printer2.manager.DeviceManager

interface PrintCallBack {
    fun printFailed(msg: String?)
    fun printSuccess(deviceManager: DeviceManager)
}
