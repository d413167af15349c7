/*
 * Provides the shared base for printer connections: it holds the streams, identity, print mode and
 * status-detection settings, and leaves opening, closing, reading and writing the port to
 * subclasses. Each notify method wraps an event in a PrintDeviceStatus and hands it to the
 * DeviceManagerUtils singleton. connectSuccessNotify creates the IO coroutine scope that
 * startSearchPrintStatus launches its writer and reader loops in, and printCloseNotify cancels
 * that scope, so polling has to start after a success notice. The other status queries write a
 * command through writeData and then poll readData with short sleeps, blocking the calling thread.
 */
package zs.ralravex.com.printer2.manager

import android.util.Log
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.PrintDeviceStatus
import zs.ralravex.com.printer2.bean.CloseReasonBean
import zs.ralravex.com.printer2.bean.PrintStatusBean
import zs.ralravex.com.printer2.callback.PrintWriteCallback
import zs.ralravex.com.printer2.callback.PrintWriteCallback3
import zs.ralravex.com.printer2.enmu.PrintDeviceTypeEnum
import zs.ralravex.com.printer2.utils.PrintFormat
import zs.ralravex.com.printer2.utils.PrintStatusSearchSearch
import zs.ralravex.com.printer2.utils.PrintStatusUtils
import zs.ralravex.com.printer2.utils.PrintTaskFinishSearch

/**
 * Subclasses supply the transport; UsbDeviceManager, BlueDeviceManager and WifiDeviceManager are
 * checked by type in the probe methods near the end, which choose different read strategies for
 * them.
 */
abstract class DeviceManager {

    companion object {
        private const val TAG = "DeviceManager"

        //打印机状态
        /**打印机开盖**/
        const val ESC_STATE_COVER_OPEN = 0x04 //打印机开盖标识

        /**打印机缺纸**/
        const val ESC_STATE_PAPER_ERR = 0x20 //打印机缺纸标识

        /**打印机报错**/
        const val ESC_STATE_ERR_OCCURS = 0x40 //打印机报错标识

        /**
         * mPrintMode is compared with these; startSearchPrintStatus treats any mode other than
         * ESC, including null, as TSC and sends the TSC command.
         */
        const val ESC = 0
        const val TSC = 1

        const val BT = 1
        const val WIFI = 3

        //USB口打印
        const val USB = 2

        @JvmStatic fun getESC() = ESC
        @JvmStatic fun getTSC() = TSC
        @JvmStatic fun getBT() = BT
        @JvmStatic fun getUSB() = USB

        const val PORT = 4

        const val TSC_40_30 = 10
        const val TSC_40_40 = 11
        const val TSC_60_40 = 12
        const val TSC_40_60 = 13

        //TSC 查询状态
        /**打印机开盖**/
        const val TSC_STATE_COVER_OPEN = 1

        /**打印机报错**/
        const val TSC_STATE_ERR_OCCURS = 128

        /**打印机缺纸**/
        const val TSC_STATE_PAPER_ERR = 4

        //返回0 完成
        const val STATUS_FINISH = 0

        //返回-1  调用函数失败
        const val STATUS_WRITE_ERROR = -1

        //返回-2  缺纸
        const val STATUS_NO_PAGER = -2

        /**
         * getPrintStatus4 returns this when its second status byte has both the 0x08 and 0x04 bits
         * set and the 0x60 check did not match first.
         */
        const val STATUS_PAGER_COMING_NO = -3

        //返回-4  打印机开盖
        const val STATUS_OPEN_PRINTER = -4

        //返回-5  读取错误
        const val STATUS_READ_ERROR = -5
    }

    var mOutPutStream: OutputStream? = null
    var mInPutStream: InputStream? = null

    //状态
    var mStatus: Boolean = false

    var address: String? = null
    var deviceId: String = ""
    var mPrintMode: Int? = null //打印模式--TSC ESC
    var name: String? = null
    var isConnectSuccess: Boolean? = null
    var isManualCancel: Boolean = false

    @Deprecated("后续用 mPrintSize 代替打印杯贴大小")
    var maxLineChars: Int =80

    var mPrintSize: Int =-1
    var isReconnect: Boolean = false //是否需要自动重连
    var isDisable: Boolean = false //是否禁用

    var mDeviceConnected: Boolean = true

    /**
     * The same instance is returned by getPrintStatus and is mutated in place by the reader loop
     * of startSearchPrintStatus, so a caller holding it sees each update as it happens.
     */
    private val mPrintStatus = PrintStatusBean(true)
    fun getPrintStatus() = mPrintStatus

    var printDeviceType: PrintDeviceTypeEnum = PrintDeviceTypeEnum.COMMON

    var manufacturerName: String? = null

    var mAutoCancel: Boolean = false

    //每个机型特有标识
    var brandCode: String = ""

    var mPrintWriterSystem: Long =  0L

    //是否支持查询打印状态
    var isSupportStatusSearch : Boolean = false

    //打印完成后如何校验打印完成
    var printTaskStatusCheckType : PrintTaskFinishSearch = PrintTaskFinishSearch.NoneTYPE

    //如何查询打印机状态
    var printSupportStatusCheck : PrintStatusSearchSearch = PrintStatusSearchSearch.SEARCH_NOT_SUPPORT

    /**
     * Null until connectSuccessNotify runs; startSearchPrintStatus launches through ?. and so
     * starts nothing while it is null, and after printCloseNotify cancels it the loops stop at
     * their next isActive check or delay.
     */
    private var mThreadJob: CoroutineScope? = null


    abstract var mType: Int

    /**
     * Identity rests on deviceId alone, so two managers with the same id count as one entry in
     * sets and maps; hashCode below uses the same field to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is DeviceManager) {
            return other.deviceId == deviceId
        }
        return false
    }

    override fun hashCode(): Int {

        return deviceId.hashCode()
    }

    /**
     * mPrintSize is appended right after the address value with no label or separator.
     */
    override fun toString(): String {
        return "$name" +
                "\n  打印机连接方式: ${when (mType) {
                    BT -> ""
                    WIFI -> ""
                    USB -> "USB"
                    else -> ""
                }
                }${when {
                    mPrintMode != null && mPrintMode == ESC -> ""
                    else -> ""
                }}" +
                "\n  deviceId: $deviceId" +
                "\n  address: $address" +
                "${mPrintSize}"
    }

    abstract fun openPort()

    protected abstract fun closePort()

    abstract fun writeData(bytes: ByteArray)

    /**
     * Callers treat a return greater than zero as the count of bytes placed at the start of the
     * buffer, and anything else as no data.
     */
    abstract fun readData(bytes: ByteArray): Int

    abstract fun writeDataWithCallBack(routeKey: String, bytes: ByteArray, callback: PrintWriteCallback? = null)

    abstract fun writeDataWithCallBack(
        routeKey: String,
        bytes: Array<ByteArray>,
        callback: PrintWriteCallback3? = null,
        delayed: Long? = null,
        isSupportSplitPackage: Boolean = true
    )

    abstract fun closePrint(reason: CloseReasonBean)

    /**
     * Creates a new IO scope on every call, which startSearchPrintStatus needs, then reports code
     * 1; Log.getStackTraceString(Throwable()) records the call site of this notice rather than an
     * error.
     */
    fun connectSuccessNotify() {
        mThreadJob = CoroutineScope(Dispatchers.IO)
        DeviceManagerUtils.getInstance()
            .notifyPrintStatusChangeCallBack(PrintDeviceStatus(1, this, Log.getStackTraceString(Throwable())))
    }

    /**
     * The "$msg" template turns a null message into the text "null", so the notice always carries
     * a non-null string.
     */
    fun connectFailedNotify(msg: String?) {
        DeviceManagerUtils.getInstance()
            .notifyPrintStatusChangeCallBack(
                PrintDeviceStatus(2, this, Log.getStackTraceString(Throwable()), "$msg")
            )
    }

    fun printErrorNotify(msg: String?) {
        DeviceManagerUtils.getInstance()
            .notifyPrintStatusChangeCallBack(
                PrintDeviceStatus(3, this, Log.getStackTraceString(Throwable()), "$msg")
            )
    }

    /**
     * Cancels the polling scope before reporting code 4, so no status loop keeps reading a port
     * that is being closed.
     */
    fun printCloseNotify(msg: String) {
        mThreadJob?.cancel()
        DeviceManagerUtils.getInstance()
            .notifyPrintStatusChangeCallBack(
                PrintDeviceStatus(4, this, Log.getStackTraceString(Throwable()), "$msg")
            )
    }

    /**
     * Unlike the other notices this one sends an empty stack trace and prefixes the message with
     * "msg: ".
     */
    fun printWriteNotify(msg: String?) {
        DeviceManagerUtils.getInstance()
            .notifyPrintStatusChangeCallBack(
                PrintDeviceStatus(8, this, "", "msg: $msg")
            )
    }

    fun printUsbTransformErrorNotify(msg: String?) {
        DeviceManagerUtils.getInstance()
            .notifyPrintStatusChangeCallBack(
                PrintDeviceStatus(12, this, Log.getStackTraceString(Throwable()), "msg: $msg")
            )
    }

    /**
     * Writes one query, then runs three rounds of a 100 ms sleep and a 16-byte read; each round
     * tests the first byte against the ESC masks, so byte 0x24 triggers both the paper (0x20) and
     * cover (0x04) branches but not 0x40. Fragments from all rounds accumulate, and an exception
     * ends the rounds and appends its text.
     */
    fun getPrintStatus1(): String {
        val error = StringBuilder("")
        var readLen: Int

        try {
            writeData(byteArrayOf())
            for (i in 0..2) {
                try {
                    // An interrupt is only printed; the round still goes on to read.
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                val printStatus = ByteArray(16)
                readLen = readData(printStatus)
                Log.d(TAG, "getPrintStatus: readLen= $readLen")
                if (readLen > 0) {
                    // The result is only logged; the decisions below use the raw bits of the first
                    // byte.
                    var result: Int = PrintStatusUtils.judgeResponseType(printStatus[0])
                    Log.d(TAG, "getPrintStatus: result= $result")
                    if ((printStatus[0].toInt() and ESC_STATE_PAPER_ERR) > 0) {
                        Log.d(TAG, "")
                        error.append("")
                    }
                    if ((printStatus[0].toInt() and ESC_STATE_COVER_OPEN) > 0) {
                        Log.d(TAG, "")
                        error.append("")
                    }
                    if ((printStatus[0].toInt() and ESC_STATE_ERR_OCCURS) > 0) {
                        Log.d(TAG, "")
                        error.append("")
                    }
                } else {
                    error.append("")
                }
            }
        } catch (e: Exception) {
            error.append(": $e")
        }
        return error.toString()
    }

    /**
     * Returns null for a null or empty array; otherwise each byte is masked to 0..255 and written
     * as two lowercase hex digits, so byte -1 becomes "ff" and 5 becomes "05", across the whole
     * array.
     */
    open fun bytesToHexString(src: ByteArray?, datalength: Int): String? {
        val stringBuilder: StringBuilder = java.lang.StringBuilder("")
        if (src == null || src.size <= 0) {
            return null
        }
        for (b in src) {
            val v: Int = (b.toInt() and 0xFF)
            val hv: String = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }

    /**
     * Goes to the closed-observer channel of DeviceManagerUtils instead of the status-change
     * callback that the notices above use.
     */
    fun printClosedNotify(closeReasonBean: CloseReasonBean) {
        DeviceManagerUtils.getInstance().notifyPrintClosedObserver(closeReasonBean)
    }

    /**
     * Starts two coroutines in the same scope: one keeps sending the status command and the other
     * keeps reading and decoding replies, so requests and replies are not paired one to one.
     */
    fun startSearchPrintStatus() {
        //循环写入状态查询指令
        mThreadJob?.launch {
            while (mThreadJob!!.isActive) {
                try {
                    // Sent every 500 ms; when writeData throws, the delay is skipped, so the next
                    // attempt follows at once.
                    writeData(if (mPrintMode != null && mPrintMode == ESC) PrintFormat.ESC_COMMAND else PrintFormat.TSC_COMMAND)
                    delay(500)
                } catch (e: Exception) {
                    Log.d(TAG, "startSearchPrintStatus: write status error")
                }
            }
        }
        //循环读取并解析打印机返回的状态
        mThreadJob?.launch {
            while (mThreadJob!!.isActive) {
                try {
                    Log.d("testPrintStatus", "getPrintStatus: writeStatus before")
                    val printStatus = ByteArray(16)
                    Log.d("testPrintStatus", "getPrintStatus: readStatus before")
                    val readLen = readData(printStatus)
                    // Only the first byte is decoded, with the checks in priority order paper,
                    // cover, then error; byte 0x60 has both the paper and error bits but only the
                    // paper branch runs.
                    if (readLen > 0) {
                        var result: Int = PrintStatusUtils.judgeResponseType(printStatus[0])
                        Log.d("testPrintStatus", "getPrintStatus: result= $result")
                        if ((printStatus[0].toInt() and ESC_STATE_PAPER_ERR) > 0) {
                            // Any fault marks the shared bean false and holds off the next read
                            // for 2 s.
                            mPrintStatus.status = false
                            mPrintStatus.errMsg = ""
                            delay(2000)
                            Log.d(TAG, "startSearchPrintStatus: 打印机缺纸")
                        } else if ((printStatus[0].toInt() and ESC_STATE_COVER_OPEN) > 0) {
                            mPrintStatus.status = false
                            mPrintStatus.errMsg = ""
                            Log.d(TAG, "startSearchPrintStatus: 打印机开盖")
                            delay(2000)
                        } else if ((printStatus[0].toInt() and ESC_STATE_ERR_OCCURS) > 0) {
                            mPrintStatus.status = false
                            mPrintStatus.errMsg = ""
                            Log.d(TAG, "startSearchPrintStatus: 打印机异常")
                            delay(2000)
                        } else {
                            mPrintStatus.status = true
                            Log.d(TAG, "startSearchPrintStatus: 状态正常2")
                            delay(1000)
                            // Thread.sleep blocks the IO worker for 50 ms on top of the suspending
                            // 1 s delay.
                            Thread.sleep(50)
                        }
                    } else {
                        // No data is taken as healthy, so a printer that never replies shows
                        // status true.
                        Log.d(TAG, "startSearchPrintStatus: 状态正常")
                        mPrintStatus.status = true
                        delay(1000)
                        Thread.sleep(50)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "startSearchPrintStatus: print search status异常 e = $e")
                }
            }
        }
    }

    /**
     * Returns the first byte of the first read that yields data, trying up to 10 reads of 3 bytes
     * with 50 ms between empty ones, so it gives up with null after roughly 500 ms plus read time.
     */
    fun getTscPrintStatus(): Byte? {
        var status: Byte?

        //tsc 查询状态
        writeData(byteArrayOf())

        var index = 0

        while (index < 10) {
            val printStatus = ByteArray(3)
            val readLen = readData(printStatus)
            index += 1
            if (readLen > 0) {
                status = printStatus[0]
                return status
            }
            Thread.sleep(50)
        }
        return null
    }


    /**
     * Same polling as the TSC variant: up to 10 reads, first byte of the first non-empty reply,
     * null when all reads are empty.
     */
    fun getEscPrintStatus(): Byte? {
        var status: Byte?

        writeData(byteArrayOf())

        var index = 0
        while (index < 10) {
            val printStatus = ByteArray(3)
            val readLen = readData(printStatus)
            index += 1
            if (readLen > 0) {
                status = printStatus[0]
                return status
            }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Runs two queries; the first uses getSearchData(0) with up to 3 writes, each followed by up
     * to 10 reads, and the labeled break leaves both loops at the first data, keeping the last
     * byte received. At 50 ms per empty read each query can wait about 1.5 s.
     */
    fun getPrintStatus4(callBack: (String) -> Unit): Int {
        var responseType = (-1).toByte()
        val commandData = getSearchData(0)
        see@ for (j in 0..2) {
            writeData(commandData)
            var index = 0
            while (index < 10) {
                val printStatus = ByteArray(3)
                val readLen = readData(printStatus)
                index += 1
                if (readLen > 0) {
                    //取最后一个返回字节作为状态
                    val responseBytes = ByteArray(readLen)
                    System.arraycopy(printStatus, 0, responseBytes, 0, readLen)
                    responseType = responseBytes[readLen-1]
                    break@see
                }
                Thread.sleep(50)
            }
        }
        // -1 is the sentinel for no reply, so a device byte of 0xFF, which is also -1, is treated
        // the same way.
        if (responseType == (-1).toByte()) {
            callBack("")
            return STATUS_WRITE_ERROR
        } else if (responseType != (-2).toByte()) {
            // A set cover bit returns at once, without the second query and without calling
            // callBack.
            if ((responseType.toInt() and DeviceManager.ESC_STATE_COVER_OPEN) != 0) {
                Log.d("PrinterInstance", "dev at PrinterInstance.java getCurrentStatus() 查询打印机开盖状态：开盖")
                return STATUS_OPEN_PRINTER
            }
            // The second query uses type 1 and its byte is reported to callBack as a signed
            // decimal before it is classified.
            responseType = getSearchStatus(1)
            callBack("$responseType")

            if (responseType == (-1).toByte()) {
                Log.e("PrinterInstance", "")
                return STATUS_WRITE_ERROR
            } else if (responseType == (-2).toByte()) {
                callBack("")
                return STATUS_READ_ERROR
            } else if ((responseType.toInt() and 0x60) == 0x60) {
                callBack(
                    ""
                )
                return STATUS_NO_PAGER
            } else if ((responseType.toInt() and (0x08 or 0x4)) == 0x08 or 0x4) {
                callBack("")
                return STATUS_PAGER_COMING_NO
            }
            callBack("dev at PrinterInstance.java getCurrentStatus() ----end")
            return STATUS_FINISH
        } else {
            callBack("")
            return STATUS_READ_ERROR
        }
    }

    /**
     * Builds the same three-byte command as getSearchData and returns the last byte of the first
     * non-empty reply, or -1 after 3 writes of 10 empty reads each.
     */
    private fun getSearchStatus(type: Int = 0): Byte {
        val commandData = byteArrayOf(0x10, 0x04, if (type == 0) 0x02 else 0x04)

        for (j in 0..2) {
            writeData(commandData)

            var index = 0
            while (index < 10) {
                val responseBytes = ByteArray(1024)
                val readLen = readData(responseBytes)
                index += 1
                Log.d(TAG, "getSearchStatus: readLen = $readLen")
                if (readLen > 0) {
                    val printStatus = ByteArray(readLen)
                    System.arraycopy(responseBytes, 0, printStatus, 0, readLen)
                    return printStatus[readLen - 1]
                }
                Thread.sleep(50)
            }
        }
        return -1
    }

    /**
     * Only USB and Bluetooth managers get a single write followed by up to 6 reads of 20 bytes
     * spaced 500 ms apart, stopping at the first match; WiFi managers make one getPrintStatus3
     * call with 3 and always sleep 500 ms; any other subclass does nothing, and without a match
     * printSupportStatusCheck keeps its value.
     */
    fun checkPrintSupportSearchStatus() {
        if (this is UsbDeviceManager || this is BlueDeviceManager) {
            writeData(byteArrayOf())
            for (index in 0..5) {
                val statusBytes = ByteArray(20)
                val result = readData(statusBytes)
                Log.d(
                    TAG,
                    "checkPrintSupportSearchStatus: result = $result" +
                            "   index = $index" +
                            " statusBytes[0] = ${statusBytes[0]}" +
                            " statusBytes[1].toInt = ${statusBytes[1]}" +
                            " all= ${statusBytes.map { it.toString() }}"
                )
                if (result > 0 && statusBytes.slice(0..10).toString() == "") {
                    printSupportStatusCheck = PrintStatusSearchSearch.SEARCH_FIRST()
                    Log.d(TAG, "checkPrintSupportSearchStatus: 获取PrintStatusSearchSearch.SEARCH_FIRST状态成功")
                    break
                }
                Thread.sleep(500)
            }
        } else if (this is WifiDeviceManager) {
            val bytes = ByteArray(20)
            val result = getPrintStatus3(byteArrayOf(), bytes, 3)
            Log.d(TAG, "checkPrintTaskFinishStatusType: resultArray = ${bytes.contentToString()}")
            if (result.isSuccess && bytes.slice(0..10).toString() == "") {
                printSupportStatusCheck = PrintStatusSearchSearch.SEARCH_FIRST()
                Log.d(TAG, "checkPrintSupportSearchStatus: 获取PrintStatusSearchSearch.SEARCH_FIRST状态成功")
            }
            Thread.sleep(500)
        }
    }

    /**
     * For USB and Bluetooth the checks run in the order complete, label id, then any data, and the
     * last branch accepts every read with data, so the first non-empty read of the up to 9
     * attempts decides the type and ends the loop.
     */
    fun checkPrintTaskFinishStatusType() {
        if (this is UsbDeviceManager || this is BlueDeviceManager) {
            writeData(byteArrayOf())
            for (index in 0..8) {
                val statusBytes = ByteArray(57)
                val result = readData(statusBytes)
                Log.d(
                    TAG,
                    "checkPrintTaskFinishStatusType: result = $result" + "   index = $index" + " statusBytes[0] = ${statusBytes[0]}" + " statusBytes[1].toInt = ${statusBytes[1]}" + " all= ${statusBytes.map { it.toString() }}"
                )
                if (result > 0 && statusBytes.slice(0..10).toString() == "") {
                    printTaskStatusCheckType = PrintTaskFinishSearch.CompleteType
                    Log.d(TAG, "checkPrintTaskFinishStatusType: 获取complete状态成功")
                    break
                }
                if (result > 0) {
                    if (statusBytes.contentToString().contains("")) {
                        printTaskStatusCheckType = PrintTaskFinishSearch.LabelIdType
                        Log.d(TAG, "checkPrintTaskFinishStatusType: 获取LabelIdType状态成功")
                        break
                    }
                }
                if (result > 0) {
                    printTaskStatusCheckType = PrintTaskFinishSearch.CommandSendFinishSearchTransmissionState
                    Log.d(TAG, "checkPrintTaskFinishStatusType: CommandSendFinishSearchTransmissionState")
                    break
                }
                Thread.sleep(500)
            }
        } else if (this is WifiDeviceManager) {
            var resultBytes = ByteArray(50)
            var result = getPrintStatus3(byteArrayOf(), resultBytes, 3)
            Log.d(TAG, "checkPrintTaskFinishStatusType: resultArray = ${resultBytes.contentToString()}")
            if (result.isSuccess) {
                if (resultBytes.contentToString().contains("")) {
                    Log.d(TAG, "checkPrintTaskStatus: 获取complete状态成功")
                    printTaskStatusCheckType = PrintTaskFinishSearch.CompleteType
                    return
                }
            }
            if (result.isSuccess) {
                if (resultBytes.contentToString().contains("")) {
                    printTaskStatusCheckType = PrintTaskFinishSearch.LabelIdType
                    Log.d(TAG, "checkPrintTaskStatus: 获取LabelIdType状态成功")
                    return
                }
            }
            result = getPrintStatus3(byteArrayOf(), resultBytes, 2)
            if (result.isSuccess) {
                val result1 = result.getOrThrow() as Int
                if (result1 > 0) {
                    printTaskStatusCheckType = PrintTaskFinishSearch.CommandSendFinishSearchTransmissionState
                    Log.d(
                        TAG, "checkPrintTaskFinishStatusType: printTaskStatusCheckType= PrintTaskFinishSearch.CommandSendFinishSearchTransmissionState"
                    )
                }
            }
        }
    }

    /**
     * Type 0 makes the last byte 0x02 and any other value makes it 0x04.
     */
    private fun getSearchData(type: Int) = byteArrayOf(0x10, 0x04, if (type == 0) 0x02 else 0x04)

    /**
     * Returns bit 0x10 as 0 or 1, so 0x12 gives 1 and 0x02 gives 0.
     */
    private fun judgeResponseType(r: Byte) = (r.toInt() and 0x10) shr 4

}
