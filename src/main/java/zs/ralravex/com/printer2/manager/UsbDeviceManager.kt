/*
 * Drives a USB printer through bulk endpoints. openPort finds an interface with a bulk OUT
 * endpoint, opens and claims it, builds the device id from vendor, product and serial, and
 * registers with DeviceManagerUtils; closePort releases, closes and unregisters. writeData splits
 * data into bulk transfers of at most 16384 bytes, while the callback forms catch any Exception
 * and report it instead of throwing.
 */
package zs.ralravex.com.printer2.manager

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.io.IOException
import zs.ralravex.com.printer2.bean.CloseReasonBean
import zs.ralravex.com.printer2.callback.PrintWriteCallback
import zs.ralravex.com.printer2.callback.PrintWriteCallback3
import zs.ralravex.com.printer2.exception.DeviceCloseException

/**
 * USB 打印机: 批量端点收发
 */
class UsbDeviceManager(private val usbManager: UsbManager, val usbDevice: UsbDevice) : DeviceManager() {
    override var mType: Int = USB
    private var connection: UsbDeviceConnection? = null
    private var usbInterface: UsbInterface? = null
    private var outEndpoint: UsbEndpoint? = null
    private var inEndpoint: UsbEndpoint? = null

    override fun openPort() {
        // Interfaces are scanned in order, and the first one holding a bulk OUT endpoint is kept
        // once all of its endpoints have been seen.
        for (i in 0 until usbDevice.interfaceCount) {
            val face = usbDevice.getInterface(i)
            for (j in 0 until face.endpointCount) {
                val point = face.getEndpoint(j)
                if (point.type != UsbConstants.USB_ENDPOINT_XFER_BULK) continue
                // Any bulk endpoint that is not OUT is taken as the IN endpoint; when there are
                // several, the last one wins.
                if (point.direction == UsbConstants.USB_DIR_OUT) outEndpoint = point else inEndpoint = point
            }
            if (outEndpoint != null) {
                usbInterface = face
                break
            }
        }
        val conn = usbManager.openDevice(usbDevice) ?: throw IOException("usb open failed")
        // force = true lets the claim detach a kernel driver bound to the interface; on failure,
        // or when no bulk OUT interface was found, the connection is closed before throwing.
        if (usbInterface == null || !conn.claimInterface(usbInterface, true)) {
            conn.close()
            throw IOException("usb claim interface failed")
        }
        connection = conn
        // These fields are set only after the claim succeeds, so a failed open leaves the id,
        // address and name as they were.
        deviceId = convertDeviceId(usbDevice)
        address = usbDevice.deviceName
        manufacturerName = usbDevice.manufacturerName
        // A name set earlier is kept; otherwise the product name is used, or the device id when
        // that is null.
        if (name.isNullOrEmpty()) name = usbDevice.productName ?: deviceId
        mStatus = true
        DeviceManagerUtils.getInstance().addDevice(this)
        connectSuccessNotify()
    }

    override fun closePort() {
        mDeviceConnected = false
        // The interface is released before the connection closes; from then on connection is null
        // and writeData throws DeviceCloseException.
        connection?.releaseInterface(usbInterface)
        connection?.close()
        connection = null
        DeviceManagerUtils.getInstance().removeDevice(this)
    }

    override fun writeData(bytes: ByteArray) {
        val conn = connection ?: throw DeviceCloseException("打印机已断开")
        var offset = 0
        while (offset < bytes.size) {
            // Each chunk has a 5000 ms timeout: 40000 bytes go out as 16384, 16384 and 7232, and
            // an empty array sends nothing.
            val len = minOf(16384, bytes.size - offset)
            // A negative result means a failed transfer: it is reported through
            // printUsbTransformErrorNotify, and the remaining data is abandoned with an
            // IOException.
            if (conn.bulkTransfer(outEndpoint, bytes, offset, len, 5000) < 0) {
                printUsbTransformErrorNotify("bulkTransfer failed")
                throw IOException("usb write failed")
            }
            offset += len
        }
    }

    override fun readData(bytes: ByteArray): Int {
        val conn = connection ?: return -1
        // Waits up to 500 ms for at most bytes.size bytes and returns the count, a negative value
        // on failure or timeout, or -1 when there is no connection or IN endpoint.
        return conn.bulkTransfer(inEndpoint ?: return -1, bytes, bytes.size, 500)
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
            // The pause of delayed ms, 100 by default, falls only between packets; a failure stops
            // the remaining packets, and onFailed gets the whole array.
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
        closePort()
        printClosedNotify(reason)
    }

    /**
     * convertDeviceId gives "vendor-product-serial", such as 1155-22336-A1, with nothing after the
     * last dash when the serial is null. accordDeviceIdGetConnectAddress returns the deviceName of
     * the first device whose id matches, and an empty string otherwise.
     */
    companion object {
        /** 设备ID: 厂商ID-产品ID-序列号 */
        @JvmStatic
        fun convertDeviceId(device: UsbDevice): String = "${device.vendorId}-${device.productId}-${device.serialNumber ?: ""}"

        /** 按设备ID找到当前接入的USB设备地址, 没有则为空串 */
        @JvmStatic
        fun accordDeviceIdGetConnectAddress(deviceId: String, devices: MutableList<UsbDevice>): String =
            devices.firstOrNull { convertDeviceId(it) == deviceId }?.deviceName ?: ""
    }
}
