/*
 * Bluetooth search callbacks: the start, each found device (which may be null), the finish, a
 * failure with a code, and the user's answers on enabling Bluetooth and granting permission.
 */
package zs.ralravex.com.printer2.callback

import android.bluetooth.BluetoothDevice

interface BlueToothSearchCallBack {
    fun onSearchStart()
    fun onBlueToothFound(blueToothDevice: BluetoothDevice?)
    fun onSearchFinish()
    fun searchFailed(code: Int, msg: String?)
    fun onSuccessOpenBtEnable()
    fun onRefuseOpenBtEnable()
    fun onRefuseGrantPermission()
}
