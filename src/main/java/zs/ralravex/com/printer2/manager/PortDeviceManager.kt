/*
 * Drives a serial-port printer through the DeviceManager base. openPort opens /dev/<port> at the
 * given baud rate, stores the streams in the inherited fields, sets ESC mode and the deviceId,
 * registers itself with DeviceManagerUtils, and reports to mConnectCallBack. All three write paths
 * end in writeDataDetail, which writes and flushes on the caller's thread. closePort and
 * closePrint have empty bodies and readData returns 0, so the serial streams are never closed or
 * read here.
 */
package zs.ralravex.com.printer2.manager

import android.util.Log
import com.tools.io.SerialPort
import java.io.IOException
import zs.ralravex.com.printer2.bean.CloseReasonBean
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.callback.PrintWriteCallback
import zs.ralravex.com.printer2.callback.PrintWriteCallback3
import zs.ralravex.com.printer2.exception.DeviceCloseException

/**
 * 串口
 */
open class PortDeviceManager(val port: String, val baudrate: Int ,type: Int = USB) : DeviceManager() {
    override var mType: Int = type
    private val TAG = "PortDeviceManager"
    var mConnectCallBack: OnConnectCallBack? = null

    override fun openPort() {
        try {
            mConnectCallBack?.onConnectStart()
            // For example, port "ttyS1" at 115200 opens "/dev/ttyS1" and gives deviceId
            // "ttyS1_115200".
            val port = SerialPort("/dev/${this.port}", this.baudrate, 0)
            mOutPutStream = port.outputStream
            mInPutStream = port.inputStream
            name = "串口打印机"
            mPrintMode = ESC
            deviceId = this.port + "_" + baudrate
            DeviceManagerUtils.getInstance().addDevice(this)
            mConnectCallBack?.onConnectSuccess(this)
            connectSuccessNotify()
        } catch (e: SecurityException) {
            // When SerialPort throws, the steps after it do not run, so no device is registered;
            // the error goes only to the callback with code -1, and openPort returns normally.
            mConnectCallBack?.onConnectError(-1,"安全问题")

        } catch (e: IOException) {
            mConnectCallBack?.onConnectError(-1,"io异常")
        }
    }

    private fun writeDataDetail(bytes: ByteArray, index: Int = 1, total: Int = 1) {
        Log.d(TAG, "writeDataDetail: size = ${bytes.size}")
        // A null stream, meaning not opened, raises DeviceCloseException instead of
        // NullPointerException.
        val outPutStream = mOutPutStream ?: throw DeviceCloseException("打印机已断开 输出流为空")
        outPutStream.write(bytes)
        outPutStream.flush()
    }

    override fun writeData(bytes: ByteArray) {
        try {
            writeDataDetail(bytes)
        } catch (e: Exception) {
            printErrorNotify(e.message)
            // The error is reported and then rethrown, so the caller still sees the failure.
            throw e
        }
    }

    override fun writeDataWithCallBack(
        routeKey: String,
        bytes: ByteArray,
        callback: PrintWriteCallback?,
    ) {
        try {
            callback?.onStart()
            writeDataDetail(bytes)
            callback?.onSuccess(bytes)
        } catch (e: Exception) {
            printErrorNotify("$routeKey/${e.message}")
            // Unlike writeData, the exception ends at onFailed and is not rethrown; the routeKey
            // is put in front of the message.
            callback?.onFailed(e.message, e)
        }
    }

    override fun writeDataWithCallBack(
        routeKey: String,
        bytes: Array<ByteArray>,
        callback: PrintWriteCallback3?,
        delayed:Long?,
        isSupportSplitPackage: Boolean
    ) {
        try {
            callback?.onStart()
            // The connection flag is checked once before any package is sent; when it is false,
            // onFailed fires without onPrintStatusCheck.
            if (!mDeviceConnected) {
                throw DeviceCloseException("打印机已断开")
            } else {
                callback?.onPrintStatusCheck()
            }
            bytes.forEachIndexed { index, it ->
                writeDataDetail(it, index + 1, bytes.size)
                // The pause comes only between packages, never after the last one. For example,
                // three packages with delayed null sleep 100 ms twice, blocking the caller for 200
                // ms in total.
                if (index != bytes.size - 1) {
                    //包与包之间延迟，默认 100毫秒
                    Thread.sleep(delayed?:100)
                }
            }
            callback?.onSuccess(bytes)
        } catch (e:DeviceCloseException){
            printErrorNotify("$routeKey/${e.message}")
            callback?.onFailed(e.message, e, bytes)
        } catch (e: Exception) {
            printErrorNotify("$routeKey/${e.message}")
            callback?.onFailed(e.message, e, bytes)
        }
    }

    override fun closePort() {

    }

    override fun closePrint(reason: CloseReasonBean) {

    }

    override fun readData(bytes: ByteArray): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortDeviceManager) return false
        // Two managers for the same port and baud rate compare equal, because only deviceId is
        // compared.
        if (deviceId != other.deviceId) return false

        return true
    }

}
