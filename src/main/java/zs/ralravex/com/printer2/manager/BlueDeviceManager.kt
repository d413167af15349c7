/*
 * Drives a Bluetooth printer over an RFCOMM socket. openPort connects to macAddress, stores the
 * socket's streams in the inherited fields and registers the device with DeviceManagerUtils;
 * closePort marks it disconnected, closes the socket and unregisters it. writeData sends bytes
 * straight to the output stream, while both callback forms catch any Exception and report it
 * through printErrorNotify and the callback instead of throwing.
 */
package zs.ralravex.com.printer2.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import java.util.UUID
import zs.ralravex.com.printer2.bean.CloseReasonBean
import zs.ralravex.com.printer2.callback.PrintWriteCallback
import zs.ralravex.com.printer2.callback.PrintWriteCallback3
import zs.ralravex.com.printer2.exception.DeviceCloseException

/**
 * 蓝牙打印机: SPP 串口
 */
@SuppressLint("MissingPermission")
class BlueDeviceManager(val macAddress: String) : DeviceManager() {
    override var mType: Int = BT
    private var socket: BluetoothSocket? = null

    override fun openPort() {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
        val s = device.createRfcommSocketToServiceRecord(SPP)
        try {
            s.connect()
        } catch (e: Exception) {
            try {
                s.close()
            } catch (ignored: Exception) {
            }
            // The socket is closed first, so a failed attempt leaves nothing open, and then the
            // original error is rethrown; no field has been set at that point.
            throw e
        }
        socket = s
        mOutPutStream = s.outputStream
        mInPutStream = s.inputStream
        deviceId = macAddress
        address = macAddress
        // A name set earlier is kept; otherwise the device's Bluetooth name is used, or the
        // address when that name is null.
        if (name.isNullOrEmpty()) name = device.name ?: macAddress
        mStatus = true
        // Registration comes after the streams and status are set, so listeners told through
        // addDevice get a usable device.
        DeviceManagerUtils.getInstance().addDevice(this)
        connectSuccessNotify()
    }

    override fun closePort() {
        // Cleared first, so the array write form refuses new jobs even while the socket is still
        // closing.
        mDeviceConnected = false
        try {
            socket?.close()
        } catch (e: Exception) {
        }
        socket = null
        DeviceManagerUtils.getInstance().removeDevice(this)
    }

    override fun writeData(bytes: ByteArray) {
        val out = mOutPutStream ?: throw DeviceCloseException("打印机已断开")
        out.write(bytes)
        out.flush()
    }

    override fun readData(bytes: ByteArray): Int {
        val input = mInPutStream ?: return -1
        // Checking available() keeps the read from blocking: 0 when nothing has arrived, -1 with
        // no stream, otherwise the count read.
        return if (input.available() > 0) input.read(bytes) else 0
    }

    override fun writeDataWithCallBack(routeKey: String, bytes: ByteArray, callback: PrintWriteCallback?) {
        try {
            callback?.onStart()
            writeData(bytes)
            callback?.onSuccess(bytes)
        } catch (e: Exception) {
            printErrorNotify("$routeKey/${e.message}")
            callback?.onFailed(e.message, e)
        }
    }

    override fun writeDataWithCallBack(
        routeKey: String, bytes: Array<ByteArray>, callback: PrintWriteCallback3?, delayed: Long?, isSupportSplitPackage: Boolean
    ) {
        try {
            callback?.onStart()
            if (!mDeviceConnected) throw DeviceCloseException("打印机已断开")
            callback?.onPrintStatusCheck()
            // Packets go out in order with a pause between them but not after the last one: three
            // packets with delayed null pause 100 ms twice. The pauses block the calling thread,
            // and a failed packet stops the rest.
            bytes.forEachIndexed { index, it ->
                writeData(it)
                if (index != bytes.size - 1) Thread.sleep(delayed ?: 100)
            }
            callback?.onSuccess(bytes)
        } catch (e: Exception) {
            printErrorNotify("$routeKey/${e.message}")
            callback?.onFailed(e.message, e, bytes)
        }
    }

    override fun closePrint(reason: CloseReasonBean) {
        // The device leaves the list, with onDisPrint, before printClosedNotify runs.
        closePort()
        printClosedNotify(reason)
    }

    companion object {
        private val SPP: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
