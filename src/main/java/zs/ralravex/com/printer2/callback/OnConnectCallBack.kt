/*
 * Connection hooks that default to nothing, chained so that success with a device and an error
 * with a code fall through to the simpler forms.
 */
package zs.ralravex.com.printer2.callback

import zs.ralravex.com.printer2.manager.DeviceManager

interface OnConnectCallBack {
    fun onConnectStart() {}
    fun onConnectSuccess(device: DeviceManager?) { onConnectSuccess() }
    fun onConnectSuccess() {}
    fun onConnectError(errCode: Int, errMsg: String?) { onConnectFailed(errMsg) }
    fun onConnectFailed(msg: String?) {}
}
