/*
 * Manages a network printer reached over TCP at `ip`:`port` and keeps a socket open only while an
 * operation runs. `openPort` must run first because it creates `mPort`. It connects once,
 * registers the device with `DeviceManagerUtils` and probes the side status port. It then closes
 * the socket and starts a background ping monitor. Writes and status reads reconnect on demand
 * through the shared 20-attempt loop, split large payloads into 1510-byte chunks, and close the
 * socket again afterwards. `mIsOpenPort` tracks the live socket, and a cleared `mDeviceConnected`
 * makes every reconnect loop give up.
 */
package zs.ralravex.com.printer2.manager

import android.util.Log
import java.io.IOException
import java.lang.Thread.sleep
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smnp.ResponseState
import smnp.SnmpUtils
import zs.ralravex.com.printer2.PrintDeviceStatus
import zs.ralravex.com.printer2.bean.CloseReasonBean
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.callback.PrintWriteCallback
import zs.ralravex.com.printer2.callback.PrintWriteCallback3
import zs.ralravex.com.printer2.exception.DeviceCloseException
import zs.ralravex.com.printer2.exception.ReadDataErrorException
import zs.ralravex.com.printer2.exception.ReadDataNotFindException
import zs.ralravex.com.printer2.exception.WriteDataErrorException
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/**
 * Two managers count as equal when their `ip` matches, whatever their port.
 */
open class WifiDeviceManager(
    var ip: String,
    var port: Int = 9100
) : DeviceManager() {

    /**
     * Receives start, success and error events from `openPort` only.
     */
    var mConnectCallBack: OnConnectCallBack? =
        null
    /**
     * Created in `openPort`, so every other method that touches it needs `openPort` to have run
     * first.
     */
    lateinit var mPort: EthernetPort
    /**
     * True only while the socket is open. Every finishing step resets it, so the next operation
     * reconnects.
     */
    private var mIsOpenPort = false
    override var mType: Int = WIFI
    /**
     * Refreshed whenever a write finds an open socket.
     */
    private var mPrintSystemCurrent = System.currentTimeMillis()
    /**
     * Holds the ping loop from `timeDetachStatus`. `cancelTimeJob` cancels it.
     */
    var mPingJob: Job? = null
    private var mTimerDetachJob: Job? = null

    private var len = 0

    /**
     * Sends six single-packet pings and treats the host as reachable only on a strict majority.
     * For example, 3 successes out of 6 gives 3 > 3, which is false, so at least 4 must succeed.
     */
    private fun pingIp(): Boolean {
        var sum = 0
        var max = 6
        val total = max
        while (max > 0) {
            // Each run sends one packet with a one-second deadline, so one round takes roughly six
            // seconds at most.
            val process = Runtime.getRuntime().exec("ping -c 1 -i 3 -w 1 $ip")
            try {
                if (process.waitFor() == 0) {
                    sum++
                }
            } finally {
                // Closes all three process streams and destroys the process even when `waitFor`
                // throws, so repeated rounds do not leak processes.
                process.inputStream.close()
                process.errorStream.close()
                process.outputStream.close()
                process.destroy()
            }
            max--
        }
        return sum > (total / 2)
    }

    private fun timeDetachStatus() {
        // Runs on the IO dispatcher, outside any caller scope, for as long as the device stays
        // connected.
        mPingJob = GlobalScope.launch(Dispatchers.IO) {
            delay(1000)
            while (true) {
                try {
                    Log.d(TAG, "timeDetachStatus: send time detach success")
                    // When the host is judged unreachable, the order is: report the loss,
                    // unregister, close, then cancel this same job. The next `delay` then throws a
                    // cancellation and ends the loop.
                    if (pingIp().not()) {
                        printErrorNotify("$ip ping 失败")
                        sendAutoConnectNotification()
                        DeviceManagerUtils.instance.removeDevice(this@WifiDeviceManager)
                        closePort()
                        cancelTimeJob()
                    }
                } catch (e: IOException) {
                    // An IOException from starting or reading the ping process is handled like an
                    // unreachable host.
                    closePort()
                    Log.d(TAG, "timeDetachStatus: e= ${e.message}")
                    printErrorNotify("$ip ping 异常 ${e.message}")
                    sendAutoConnectNotification()
                    DeviceManagerUtils.instance.removeDevice(this@WifiDeviceManager)
                    cancelTimeJob()
                }
                delay(1000)
            }
        }
    }

    /**
     * 打开端口
     * */
    override fun openPort() {
        // The sequence is: connect, fill the device identity fields, probe status support,
        // register, report success, close the socket, then start monitoring. Any IOException
        // during connect leaves `mIsOpenPort` false and takes the error branch.
        mConnectCallBack?.onConnectStart()
        this.mPort = EthernetPort(ip, port)
        try {
            this.mIsOpenPort = this.mPort.openPort()
        } catch (e: IOException) {
            Log.d(TAG, "openPort: e = ${e.message}")
        }
        if (this.mIsOpenPort) {
            this.mOutPutStream = this.mPort.outputStream
            this.mInPutStream = this.mPort.inputStream
            // The device id, name and address all take the IP.
            this.deviceId = this.ip
            this.mStatus = true
            name = deviceId
            address = deviceId
            if (name.isNullOrEmpty()) {
                name =
                    if (mPrintMode == null || mPrintMode != DeviceManager.ESC) "杯贴打印机" else "小票打印机"
            }
            // The side-port probe is skipped for brand code "4", so `isSupportStatusSearch` keeps
            // its previous value.
            if (brandCode != "4")
                isSupportStatusSearch = isSupportPrintStatusSearch()
            DeviceManagerUtils.instance.addDevice(this)
            mConnectCallBack?.onConnectSuccess(this)
            // The connection used for setup is closed right away. Later writes reopen it through
            // their reconnect loops.
            printFinishClose()
            // The ping monitor starts only after a successful connect.
            timeDetachStatus()
            checkPrintTaskFinishStatusType()
            checkPrintSupportSearchStatus()
            connectSuccessNotify()
        } else {
            DeviceManagerUtils.instance.removeDevice(this)
            mConnectCallBack?.onConnectError(0, "连接失败")
        }
    }

    /***
     * 是否支持使用4000端口进行状态查询
     */
    private fun isSupportPrintStatusSearch(): Boolean {
        // Connects to port 4000 with 3-second connect and read timeouts and sends two bytes. It
        // then reads up to three replies into fresh 10-byte buffers. Support is reported when any
        // of the first three bytes of a reply is negative as a signed byte. Each buffer starts at
        // zero, so a short or empty read never counts.
        var socket: Socket? = null
        val flag: Boolean
        try {
            val socketAddress: SocketAddress = InetSocketAddress(ip, 4000)
            socket = Socket()
            socket.connect(socketAddress, 3000)
            socket.soTimeout = 3000
            val data = byteArrayOf(0x1B, 0x76)
            socket.getOutputStream().write(data)
            var result: ByteArray
            var i = 0
            while (i < 3) {
                result = ByteArray(10)
                socket.getInputStream().read(result)
                //返回数据
                if (result[0] < 0 || result[1] < 0 || result[2] < 0) break
                sleep(10)
                i++
            }
            // `i < 3` holds only when the loop exited through the break.
            flag = i < 3
        } catch (e: Exception) {
            // Any failure, including a timeout or a refused connection, counts as no support.
            return false
        } finally {
            if (socket != null) try {
                socket.close()
            } catch (e: Exception) {
                return false
            }
        }
        return flag
    }

    /**
     * 关闭端口
     * */
    override fun closePort() {
        try {
            // Both flags are cleared before closing, so the reconnect loops elsewhere stop instead
            // of reopening the port.
            this.mDeviceConnected = false
            this.mIsOpenPort = false
            this.mPort.closePort()
        } catch (e: IOException) {
        } finally {
            // The device is unregistered even when closing throws.
            DeviceManagerUtils.instance.removeDevice(this)
        }
    }

    override fun closePrint(reason: CloseReasonBean) {
        // The port is closed before observers are told, and the ping job is cancelled last.
        closePort()
        printClosedNotify(reason)
        cancelTimeJob()
    }

    override fun readData(bytes: ByteArray): Int {
        // Returns the count from `mPort`, or -1 after a close notification when the read throws an
        // IOException.
        return try {
            this.mPort.readData(bytes)
        } catch (e: IOException) {
            printCloseNotify("读取数据时候: ${e.message}")
            Log.d(TAG, "readData: e= ${e}")
            -1
        }
    }

    /**
     * 写入数据
     * */
    override fun writeData(bytes: ByteArray) {
        // Failures are reported, not thrown, and the socket is always closed afterwards.
        try {
            writeDataDetail(bytes)
        } catch (e: IOException) {
            printErrorNotify("$ip 打印操作 writeData ${e.message}")
            Log.d(TAG, "writeData: e=${e}")
        } catch (e: Exception) {
            printErrorNotify("$ip 打印操作: writeData${e.message}")
        } finally {
            printFinishClose()
        }
    }

    /**
     * Reads a reply, optionally after sending `searchCommand`. Reads go into `resultCommand` and
     * the byte count is returned on the first positive read. For example, with the defaults there
     * is a 100 ms wait before the first read and then up to 10 reads with 500 ms after each empty
     * one, about 5.1 s at most. With `finishCloseConnect` false the socket stays open so the
     * caller can chain further calls.
     */
    fun getPrintStatus3(
        searchCommand: ByteArray? = null,
        resultCommand: ByteArray,
        searchCount: Int = 10,
        searchDelay: Long = 500,
        firstDelay: Long = 100,
        finishCloseConnect: Boolean = true
    ): Result<Any> {
        val connectResult = connectIp()
        if (connectResult.isFailure) {
            if (finishCloseConnect)
                printFinishClose()
            return Result.failure(connectResult.exceptionOrNull()!!)
        }
        searchCommand?.let {
            try {
                writeDataDetail(it)
            } catch (e: Exception) {
                if (finishCloseConnect)
                    printFinishClose()
                return Result.failure(WriteDataErrorException(e.toString()))
            }
        }
        var count = searchCount
        val exceptionBuilder = StringBuilder()
        while (count > 0) {
            try {
                // A cleared `mDeviceConnected` aborts polling at once with `DeviceCloseException`.
                if (!mDeviceConnected) {
                    if (finishCloseConnect)
                        printFinishClose()
                    return Result.failure(DeviceCloseException("打印机已经断开了"))
                }
                // The first delay applies only before the very first read, which is when `count`
                // still equals `searchCount`.
                if (firstDelay.toInt() != 0 && count == searchCount)
                    sleep(firstDelay)
                count--
                val result = mPort.readData(resultCommand)
                if (result > 0) {
                    Log.d(
                        TAG,
                        "getPrintStatus3: maxCount = $count result = $result resultCommand = ${resultCommand.contentToString()}"
                    )
                    if (finishCloseConnect)
                        printFinishClose()
                    return Result.success(result)
                } else {
                    sleep(searchDelay)
                }
            } catch (e: Exception) {
                // Exceptions do not end polling. They are collected, and the final failure type
                // depends on whether any occurred.
                exceptionBuilder.append(e.toString() + "\n")
            }
        }
        if (finishCloseConnect)
            printFinishClose()
        return Result.failure(
            if (exceptionBuilder.isEmpty())
                ReadDataNotFindException("读取不到数据")
            else
                ReadDataErrorException(exceptionBuilder.toString())
        )
    }

    /**
     * Connects if needed and makes one read into `bytes`. Success carries an empty string, and a
     * count of zero or less becomes an IOException failure. This method does not close the socket.
     */
    fun readDataWithResult(bytes: ByteArray, count: Int = 10, delay: Int = 500): Result<Any> {
        val connectResult = connectIp()
        return if (connectResult.isFailure)
            Result.failure(connectResult.exceptionOrNull()!!)
        else {
            try {
                val result = mPort.readData(bytes)
                if (result > 0) {
                    Result.success("")
                } else {
                    Result.failure(IOException("读取结果无效re=" + result))
                }
            } catch (e: Exception) {
                printCloseNotify("读取数据时候: ${e.message}")
                Result.failure(IOException("读取失败$e"))
            }
        }
    }

    /**
     * Reconnects when needed and writes `bytes`. Each reconnect attempt counts down from 20 with a
     * 500 ms pause, about 10 s in total, and `detail` collects the attempt history for the error
     * message. `index` and `total` are used only in the write notification.
     */
    private fun writeDataDetail(
        bytes: ByteArray,
        index: Int = 1,
        total: Int = 1,
        isSupportSplitPackage: Boolean = true,//是否支持分割包，若为false,则会使用流模式打印
    ) {
        Log.d(TAG, "writeDataDetail: mIsOpenPort = $mIsOpenPort")
        Log.d(TAG, "printDataCheck:  index = $index size = ${bytes.size} total = $total")
        var detail = ""
        if (this.mIsOpenPort.not()) {
            var i = 20
            while (i > 0) {
                //如果主动断开连接，则直接跳出循环
                if (!mDeviceConnected) {
                    // Thrown out of the reconnect loop as soon as the device is marked
                    // disconnected, so callers can tell a deliberate disconnect from a failed
                    // connect.
                    throw DeviceCloseException("打印机已断开")
                }
                try {
                    mIsOpenPort = this.mPort.openPort()
                    if (this.mIsOpenPort) {
                        detail += "第${i}次连接成功了。"
                        Log.d(TAG, "writeDataDetail:writeConnect port = ${i}/${detail} ")
                        break
                    }
                } catch (e: IOException) {
                    detail += "第${i}次 异常:${e.message}\n"
                }
                Log.d(TAG, "writeDataDetail:writeConnect port = ${i}/${detail} ")
                sleep(500)
                i--
            }
        }
        if (this.mIsOpenPort) {
            mPrintSystemCurrent = System.currentTimeMillis()
            this.mOutPutStream = this.mPort.outputStream
            this.mInPutStream = this.mPort.inputStream
            this.deviceId = this.ip
            // The stream references are refreshed from `mPort` because each reconnect may replace
            // them.
            printWriteNotify("指令大小: ${bytes.size} /${index}/${total} 单次最大长度:${1510}")
            // Chunk count is size divided by 1510, plus one if there is a remainder. For example,
            // 4000 bytes gives 2 + 1 = 3 chunks: 0–1510, 1510–3020 and 3020–4000. Each chunk is
            // flushed before the next.
            if (bytes.size > 1510 && isSupportSplitPackage) {
                val len = 1510
                var totalByte = bytes.size / len
                totalByte += if (bytes.size % len > 0) 1 else 0
                for (i in 0 until totalByte) {
                    var subBytes = bytes.copyOfRange(
                        i * len,
                        (i * len + len).coerceAtMost(bytes.size)
                    )
                    mOutPutStream?.write(subBytes)
                    mOutPutStream?.flush()
                }
            } else {
                this.mOutPutStream?.write(bytes)
                this.mOutPutStream?.flush()
            }
        } else {
            printErrorNotify("$ip 打印数据时候连接端口失败 $detail")
            // Reached when all 20 attempts fail. The caller sees an IOException carrying the
            // attempt log.
            throw IOException("打印数据时候连接端口失败 detail $detail")
        }
    }

    @Throws(InterruptedException::class)
    override fun writeDataWithCallBack(
        routeKey: String,
        bytes: ByteArray,
        callback: PrintWriteCallback?
    ) {
        // Every exception type ends in `onFailed`. The attached stack trace is of a new Throwable,
        // so it shows this call site rather than where the error happened.
        try {
            callback?.onStart()
            writeDataDetail(bytes)
            callback?.onSuccess(bytes)
        } catch (e: DeviceCloseException) {
            printErrorNotify("$routeKey/$ip 打印操作: writeData${e.message}")
            callback?.onFailed(
                "$ip ${e.message} ${Log.getStackTraceString(Throwable())}",
                e
            )
        } catch (e: SocketException) {
            printErrorNotify("$routeKey/$ip 打印操作: writeData${e.message}")
            callback?.onFailed(
                "$ip ${e.message} ${Log.getStackTraceString(Throwable())}",
                e
            )
        } catch (e: IOException) {
            printErrorNotify("$routeKey/$ip 打印操作 writeData ${e.message}")
            callback?.onFailed(
                "$ip ${e.message} ${Log.getStackTraceString(Throwable())}",
                e
            )
        } catch (e: Exception) {
            printErrorNotify("$routeKey/$ip 打印操作: writeData${e.message}")
            callback?.onFailed(
                "$ip ${e.message} ${Log.getStackTraceString(Throwable())}",
                e
            )
        } finally {
            // A 500 ms pause runs before the socket is closed on every path, success or failure.
            sleep(500)
            printFinishClose()
        }
    }

    override fun writeDataWithCallBack(
        routeKey: String,
        bytes: Array<ByteArray>,
        callback: PrintWriteCallback3?,
        delayed: Long?,
        isSupportSplitPackage: Boolean //是否支持分割包，若为false,则会使用流模式打印
    ) {
        // The parts are sent in order over one connection, with `delayed` (100 ms if null) between
        // parts but not after the last. Only a SocketException triggers a retry. The socket is
        // then closed, the method waits 500 ms, and all parts are resent from the first, for up to
        // 5 attempts.
        try {
            callback?.onStart()
            // Fails fast when the device is already marked disconnected, before any reconnect
            // attempts.
            if (!mDeviceConnected)
                throw DeviceCloseException("打印机已断开")
            val connectResult = connectIp()
            if (connectResult.isFailure) {
                throw DeviceCloseException(connectResult.exceptionOrNull()?.message ?: "链接异常")
            }
            callback?.onPrintStatusCheck()
            var maxRetryCount = 5
            while (maxRetryCount > 0) {
                try {
                    var printCount = 0
                    bytes.forEach {
                        writeDataDetail(
                            it,
                            ++printCount,
                            bytes.size,
                            isSupportSplitPackage
                        )
                        if (printCount != bytes.size)
                            sleep(delayed ?: 100)
                    }
                    // The attempt number in the log is 5 − remaining, so the first attempt is
                    // reported as 0.
                    printWriteNotify("SocketException 尝试重新打印第${5 - maxRetryCount}次成功 线程:${Thread.currentThread().name}")
                    break
                } catch (e: SocketException) {
                    printWriteNotify("SocketException 尝试重新打印第${5 - maxRetryCount}次失败 ${e.message} 线程:${Thread.currentThread().name}")
                    // On the fifth failure the SocketException is rethrown and reaches the outer
                    // handler and `onFailed`.
                    if (maxRetryCount == 1)
                        throw e
                    // Closing here clears `mIsOpenPort`, so the next pass of `writeDataDetail`
                    // reconnects.
                    printFinishClose()
                    sleep(500)
                    maxRetryCount--
                }
            }
            callback?.onSuccess(bytes)
        } catch (e: DeviceCloseException) {
            printErrorNotify("$routeKey/$ip 打印操作: writeData${e.message}")
            callback?.onFailed("$ip ${e.message}", e, bytes)
        } catch (e: SocketException) {
            printErrorNotify("$routeKey/$ip 打印操作: writeData${e.message}")
            callback?.onFailed("$ip ${e.message}", e, bytes)
        } catch (e: IOException) {
            printErrorNotify("$routeKey/$ip 打印操作 writeData ${e.message}")
            callback?.onFailed("$ip ${e.message}", e, bytes)
        } catch (e: Exception) {
            printErrorNotify("$routeKey/$ip 打印操作: writeData${e.message}")
            callback?.onFailed("$ip ${e.message}", e, bytes)
        } finally {
            printFinishClose()
        }
    }

    /**
     * Does the same reconnect-and-write as `writeDataDetail` but always splits payloads over 1510
     * bytes. Errors are thrown to the caller, and the socket is left open afterwards.
     */
    @Throws(IOException::class, InterruptedException::class)
    open fun writeData2(bytes: ByteArray, tag: String = "直接推送") {
        Log.d(TAG, "writeDataDetail: mIsOpenPort = $mIsOpenPort")
        var detail = ""
        if (this.mIsOpenPort.not()) {
            var i = 20
            while (i > 0) {
                //如果主动断开连接，则直接跳出循环
                if (!mDeviceConnected) {
                    throw DeviceCloseException("打印机已断开")
                }
                try {
                    mIsOpenPort = this.mPort.openPort()
                    if (mIsOpenPort) {
                        detail += "第${i}次连接成功了。"
                        Log.d(TAG, "writeDataDetail:writeConnect port = ${i}/${detail} ")
                        break
                    }
                } catch (e: IOException) {
                    detail += "第${i}次 异常:${e.message}\n"
                }
                Log.d(TAG, "writeDataDetail:writeConnect port = ${i}/${detail} ")
                sleep(500)
                i--
            }
        }
        if (mIsOpenPort) {
            mPrintSystemCurrent = System.currentTimeMillis()
            this.mOutPutStream = mPort.outputStream
            this.mInPutStream = mPort.inputStream
            this.deviceId = this.ip
            printWriteNotify("指令大小: ${bytes.size} /${tag}} 单次最大长度:${1510}")
            if (bytes.size > 1510) {
                val len = 1510
                var totalByte = bytes.size / len
                totalByte += if (bytes.size % len > 0) 1 else 0
                for (i in 0 until totalByte) {
                    var subBytes = bytes.copyOfRange(
                        i * len,
                        (i * len + len).coerceAtMost(bytes.size)
                    )
                    mOutPutStream?.write(subBytes)
                    mOutPutStream?.flush()
                }
            } else {
                mOutPutStream?.write(bytes)
                mOutPutStream?.flush()
            }
        } else {
            printErrorNotify("$ip 打印数据时候连接端口失败 $detail")
            throw IOException("打印数据时候连接端口失败 detail $detail")
        }
    }

    /**
     * Loads the asset `print/check` whole, using `available()` as its size. Returns null when no
     * application is set or reading fails.
     */
    fun getCheckBytes(): ByteArray? {
        try {
            val inputStream = PrintManagerUtils.instance.getApplication()?.assets?.open("print/check")
                ?: return null
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return buffer
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Clearing the flag before closing makes the next write or `connectIp` reopen the socket.
     */
    private fun printFinishClose() {
        mIsOpenPort = false
        mPort.closePort()
    }

    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is WifiDeviceManager) {
            false
        } else other.ip == this.ip
    }

    /**
     * Matches `equals`, which compares only `ip`.
     */
    override fun hashCode(): Int {
        return this.ip.hashCode()
    }

    /**
     * Writes `command`, then reads into a 20-byte buffer. The buffer is returned whatever the read
     * count was, even when `readData` returned -1. Any exception gives null, and the socket is
     * always closed.
     */
    fun sendCommandGetResult(command: ByteArray): ByteArray? {
        try {
            writeDataDetail(command)
            val buffer = ByteArray(20)
            readData(buffer)
            return buffer
        } catch (e: Exception) {

        } finally {
            printFinishClose()
        }
        return null
    }

    /**
     * Performs the same reconnect loop as the write paths but reports the outcome as a `Result`.
     * The message on success shows which countdown attempt connected. After 20 failed attempts it
     * returns an IOException holding every attempt's error.
     */
    private fun connectIp(): Result<String> {
        var detail = ""
        if (mIsOpenPort.not()) {
            var i = 20
            while (i > 0) {
                //如果主动断开连接，则直接跳出循环
                if (!mDeviceConnected) {
                    return Result.failure(DeviceCloseException("打印机已断开"))
                }
                try {
                    mIsOpenPort = mPort.openPort()
                    if (mIsOpenPort) {
                        detail += "第${i}次连接成功了。"
                        return Result.success(detail)
                    }
                } catch (e: IOException) {
                    detail += "第${i}次 异常:${e}\n"
                }
                sleep(500)
                i--
            }
            return Result.failure(IOException(detail))
        } else
            return Result.success("已经是连接的状态")
    }

    /**
     * 只要不是手动断开，检测到断开需要及时反馈给UI
     */
    private fun sendAutoConnectNotification() {
        // The UI is notified only when the disconnect was not requested by the user. The status
        // carries this manager and the current call stack.
        if (!isManualCancel) {
            val status = PrintDeviceStatus(
                10,
                this,
                Log.getStackTraceString(Throwable())
            )
            DeviceManagerUtils.instance.notifyPrintStatusChangeCallBack(status)
        }
    }

    /**
     * When called from inside the ping loop this cancels the loop's own job. The loop then stops
     * at its next `delay`.
     */
    private fun cancelTimeJob() {
        if (mTimerDetachJob != null) {
            mTimerDetachJob?.cancel()
        }
        if (mPingJob != null) {
            mPingJob?.cancel()
        }
    }

    override fun toString(): String {
        return "${super.toString()} ipAddress = $ip"
    }

    /**
     * Sends an SNMP request to the device `address` with the fixed OID and parameters and returns
     * the response state.
     */
    fun getBrotherWifiStatus(): ResponseState {
        return SnmpUtils.sendSNMP(
            ".1.3.6.1.2.1.43.18.1.1.6.1.1",
            address.toString(),
            0,
            1,
            "public",
            2,
            500
        )
    }

    companion object {
        private const val TAG = "WifiDeviceManager"
    }
}
