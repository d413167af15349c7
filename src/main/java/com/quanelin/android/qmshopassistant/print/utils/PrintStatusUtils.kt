/*
 * Queries printers for readiness over USB, Bluetooth, a Wi-Fi socket or SNMP, and decides whether
 * a sent print job went through. checkUsbOrBlueToothPrintStatus polls getUsbPrintStatus until it
 * reports status 0, uploading the error and later the recovery. checkPrintTaskStatus either finds
 * a job id after a marker sequence in the print command and passes it to searchTask, or reads a
 * transmission-state reply from Wi-Fi devices. searchTask fetches a job table again and again
 * through a lambda and judges each table with analyzeResult. Status results use BrotherStatusBean
 * codes: 0 for ready, -1 for a printer error or no usable reply, -2 for an exception.
 */
package com.quanelin.android.qmshopassistant.print.utils

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.print.bean.BrotherStatusBean
import com.quanelin.android.qmshopassistant.print.bean.BrotherTaskStatus
import com.quanelin.android.qmshopassistant.print.bean.PrintTaskStatusBean
import com.quanelin.android.qmshopassistant.utils.uploadBrotherPrinterError
import com.quanelin.android.qmshopassistant.utils.uploadPrinterErrorStatus
import com.quanelin.print_temple.entry.PrintTaskBean
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Arrays
import kotlinx.coroutines.delay
import smnp.ResponseState
import smnp.SnmpUtils
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.UsbDeviceManager
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintTaskFinishSearch

/**
 * Marker values that checkPrintTaskStatus looks for in print commands; each Int is cut to its low
 * byte there, and the same values (as unsigned ints) lead the sequence that analyzeResult must
 * find in a job record.
 */
val uniqueId = intArrayOf()

/**
 * 查询打印机断开状态，出错时轮询直到打印机恢复正常
 */
suspend fun checkUsbOrBlueToothPrintStatus(
    deviceManager: DeviceManager,
    task: PrintTaskBean?,
    device: DeviceManager,
    index: Int
) {
    // A non-zero first read is read once more before it counts as an error, so a single bad reply
    // does not start polling; countTime (1 or 2) only feeds the log line.
    var ret = getUsbPrintStatus(deviceManager)
    var countTime = 1
    if (ret.status != 0) {
        ret = getUsbPrintStatus(deviceManager)
        countTime = 2
    }
    QLog.writeD("printerPrintProcess-> ${task?.orderNo}/${device.name}$ret  ${ret.status} ${(task?.index ?:0) + 1}/${task?.total}/${task?.tableNo} 首次查状态用了${countTime}")
    // Status 0 means the printer is ready, so nothing is uploaded and no polling happens.
    if (ret.status == 0) return
    //  检查出打印机出错时在此循环轮询
    uploadPrinterErrorStatus("${device.name}${ret.originData} ${ret.status} ${(task?.index ?:0) + 1}/${task?.total}/${task?.tableNo}/${task?.orderNo}")
    var count = 0
    // retryIndex starts at the caller's index and grows with each failed poll; below 10 the wait
    // is 1.5 s, from 10 on it is 3 s. For example, index 8 gives two 1.5 s waits, then 3 s waits.
    var retryIndex = index
    // There is no attempt limit: the caller stays suspended until a read returns status 0. delay
    // suspends the coroutine instead of blocking the thread.
    while (ret.status != 0) {
        if (retryIndex < 10) {
            delay(1500)
        } else {
            delay(3000)
        }
        ret = getUsbPrintStatus(deviceManager)
        if (ret.status != 0) {
            count++
            retryIndex++
            continue
        } else {
            break
        }

    }
    //  到这里说明异常解决了，打印机状态恢复好了
    QLog.writeD("printerPrintProcess-> ${task?.orderNo}/${device.name} 状态轮训正常了  ${ret.status} ${(task?.index ?:0) + 1}/${task?.total}/${task?.tableNo}")
    uploadPrinterErrorStatus("${task?.orderNo}/${device.name} 打印机正常了/${ret.originData} ${ret.status} ${(task?.index ?:0) + 1}/${task?.total}/${task?.tableNo}/")
    //  蓝牙打印机恢复后再等待2秒
    if (device.mType == DeviceManager.BT && device.name?.contains("")==true){
        // Unlike the delay calls above, Thread.sleep blocks the current thread for the 2 seconds.
        Thread.sleep(2000)
    }
}

/**
 * 检测兄弟打印/查询是否成功
 */
fun getBrotherUsbPrintStatus(deviceManager: UsbDeviceManager): BrotherStatusBean {
    // Sends a three-byte query, then reads up to three times, 10 ms apart, into the same 32-byte
    // buffer. Any non-zero byte at index 8 or 9 returns -1 with a dump of the buffer. Three clean
    // reads return 0. Any exception from writing, reading or sleeping returns -2 with its message.
    try {
        val buffer = ByteArray(32)
        val printStatus = byteArrayOf(0x1b, 0x69, 0x53)
        deviceManager.writeData(printStatus)
        var index = 0
        while (index < 3) {
            Thread.sleep(10)
            deviceManager.readData(buffer)
            if (buffer[8].toInt() != 0 || buffer[9].toInt() != 0) {
                return BrotherStatusBean(-1, Arrays.toString(buffer))
            }
            index++
        }
        return BrotherStatusBean(0)
    } catch (e: Exception) {
        return BrotherStatusBean(-2, e.message)
    }
}

fun getPrintDelayTime(
    printManager: DeviceManager,
    pagerType: Int
): Long {
    // The first matching branch wins, and the result is in milliseconds. Example: a device whose
    // manufacturerName is "Brother" gets 0 even with pagerType 1, because that branch is tested
    // before the paper type.
    return when {
        printManager.name == "USB Printer P" -> 2500
        printManager.manufacturerName == "Brother" -> 0
        // With paper type 1, brand "4" Wi-Fi devices get 0, one exact deviceId gets 1000 and every
        // other device gets 1500; any other paper type gets 500.
        pagerType == 1 -> {
            when {
                //  品牌4的网络打印机不延迟
                printManager.brandCode == "4" && printManager is WifiDeviceManager -> {
                    0
                }
                printManager.deviceId == "ÿ-1155-22339-Printer-BAR PRINTER" -> {
                    1000L
                }
                else -> {
                    1500L
                }
            }
        }
        else -> {
            500L
        }
    }
}

/**
 * 获取usb 打印状态，便签机获取的是 打印状态
 */
fun getUsbPrintStatus(deviceManager: DeviceManager): BrotherStatusBean {
    // Reads up to three 3-byte replies, 10 ms apart. A first byte of 0x12 gives 0. Any other
    // positive first byte gives -1. Zero or negative means try again. sb gathers a trace of every
    // read, and the raw status byte is passed as the bean's third argument.
    try {
        val sb = StringBuilder()
        val printStatus = byteArrayOf()
        deviceManager.writeData(printStatus)
        sb.append("发送查询指令返回$Unit")
        var index = 0
        //  最多查询3次
        while (index < 3) {
            //  buffer[0] 是状态位
            val buffer = ByteArray(3)
            deviceManager.readData(buffer)

            // Each pass uses a new zero-filled buffer, so a read that writes nothing looks like
            // byte 0 and leads to another attempt. Bytes are signed, so values 0x80 to 0xFF count
            // as negative here and are retried rather than reported as errors.
            if (buffer[0] == 0x12.toByte()) {
                return BrotherStatusBean(0, sb.apply { append("${index + 1}次获取状态成功 ${Arrays.toString(buffer)}") }.toString(),buffer[0])
            } else if (buffer[0] > 0) {
                return BrotherStatusBean(-1, sb.apply { append("${index + 1}${Arrays.toString(buffer)}") }.toString(),buffer[0])
            } else {
                if (buffer[0] == 0x00.toByte()) {
                    sb.append("${index + 1}${Arrays.toString(buffer)}", buffer[0])
                } else {
                    sb.append("${index + 1}${Arrays.toString(buffer)}")
                }
            }
            index++
            Thread.sleep(10)
        }
        // Three reads without a decisive first byte are reported as an error with the collected
        // trace.
        return BrotherStatusBean(-1, sb.toString())
    } catch (e: Exception) {
        return BrotherStatusBean(-2, e.message)
    }
}

/**
 * 获取usb 打印状态，便签机获取的是标签状态
 */
fun getPrintLabelStatus(deviceManager: DeviceManager): BrotherStatusBean {
    // Same loop as getUsbPrintStatus, except that a first byte of 0x00 means success.
    return try {
        val sb = StringBuilder()
        val printStatus = byteArrayOf()
        deviceManager.writeData(printStatus)
        sb.append("发送查询指令返回$Unit")
        var index = 0
        //  最多查询3次
        while (index < 3) {
            //  buffer[0] 是状态位
            val buffer = ByteArray(3).apply { this[0] = -1 }
            deviceManager.readData(buffer)
            Log.d("TAG", "getPrintLabelStatus:  查询结果: ${Arrays.toString(buffer)}")
            if (buffer[0] == 0x00.toByte()) {
                return BrotherStatusBean(0, sb.apply { append("${index + 1}次获取状态成功 ${Arrays.toString(buffer)}") }.toString(),buffer[0])
            } else if (buffer[0] > 0) {
                return BrotherStatusBean(-1, sb.apply { append("${index + 1}${Arrays.toString(buffer)}") }.toString(),buffer[0])
            } else {
                if (buffer[0] == 0x00.toByte()) {
                    sb.append("${index + 1}${Arrays.toString(buffer)}", buffer[0])
                } else {
                    sb.append("${index + 1}${Arrays.toString(buffer)}")
                }
            }
            index++
            Thread.sleep(10)
        }
        BrotherStatusBean(-1, sb.toString())
    } catch (e: Exception) {
        BrotherStatusBean(-2, e.message)
    }
}


/**
 *  检测兄弟打印机 wifi 打印状态
 */
fun getWifiManagerPrintStatus(ipAddress: String): BrotherStatusBean {
    // Opens TCP port 4000 with 3 s connect and read timeouts, sends a two-byte query and reads up
    // to three 10-byte replies. A first byte of 0x14 means ready, any other positive byte means
    // error, and anything else is read again. boolean starts true and is cleared by an error
    // reply, by three undecided reads or by any exception.
    val sb = StringBuilder()
    var boolean = true
    var socket: Socket? = null
    try {
        val socketAddress = InetSocketAddress(ipAddress, 4000)
        socket = Socket()
        socket.connect(socketAddress, 3000)
        socket.setSoTimeout(3000)
        Log.d("TAG", "getWifiManagerPrintStatus: socket连接成功")
        val status = byteArrayOf(0x1B, 0x76)
        socket.getOutputStream().write(status)
        Log.d("TAG", "getWifiManagerPrintStatus: 写入成功")
            sb.apply { append("$ipAddress 发送查询指令success") }
            var index = 0
            //  最多查询3次，都没有结果则认为异常
            while (index < 3) {
                //  buffer[0] 是状态位
                val buffer = ByteArray(10)
                Log.d("TAG", "getWifiManagerPrintStatus: $index")
                // read blocks for at most the 3 s timeout; a timeout throws, and the catch below
                // turns it into -1.
                socket.getInputStream().read(buffer)
                Log.d("TAG", "getWifiManagerPrintStatus: $index${Arrays.toString(buffer)}")
                if (buffer[0] == 0x14.toByte()) {
                    sb.apply { append("${index + 1}次获取状态成功 ${Arrays.toString(buffer)}") }
                    boolean = true
                    break
                } else if (buffer[0] > 0) {
                    sb.apply { append("${index + 1}${Arrays.toString(buffer)} ") }
                    boolean = false
                    break
                } else {
                    //  buffer[0] <= 0 ,继续查询
                    sb.apply { append("${index + 1}${Arrays.toString(buffer)}") }
                }
                index++
        }
        // index reaches 3 only when no reply ended the loop with a break.
        if (index >= 3) {
            boolean = false
        }
    } catch (e: Exception) {
        boolean = false
        sb.apply { append("$ipAddress 查询过程中异常 e :${e.message}") }
    }
    // The socket is closed on every path once the try ends; a failure to close is only added to
    // the trace and does not change the result.
    if (socket != null) {
        try {
            socket.close()
        } catch (e: java.lang.Exception) {
            sb.apply { append("$ipAddress 关闭socket过程中异常 e :${e.message}") }
        }
    }
    return BrotherStatusBean(if (boolean) 0 else -1, sb.toString())
}

/**
 *   发送snmp获取打印队列信息
 */
 fun getBrotherTcpTasksInfo(address: String): ResponseState{
    // Passes the address, the SNMP community "public" and fixed arguments to SnmpUtils.sendSNMP.
    // checkPrintTaskStatus splits the returned value on ':' and needs exactly 200 hex fields.
    return SnmpUtils.sendSNMP("", address, 0, 1, "public", 2, 500)
}


/**
 * Treats splitList as ten 20-value records at offsets 0, 20, …, 180, so it needs at least 200
 * elements or subList throws. A record matches if it contains every value of
 * uniqueJobCombinedList, in any order. The value at offset 12 of a record being 1 means success.
 * Example: only the record at 40 matches and splitList[52] is 1, so the result is Success.
 */
fun analyzeResult(splitList: List<Int>, uniqueJobCombinedList: ArrayList<Int>): BrotherTaskStatus {
    val containCombinedList = ArrayList<List<Int>>()
    for (index in 0 until 200 step 20) {
        val searchTask = splitList.subList(index, index + 20)
        LogUtils.d(
            "TAG",
            "analyzeResult: searchTask = $searchTask unique = $uniqueJobCombinedList"
        )
        if (searchTask.containsAll(uniqueJobCombinedList)) {
            containCombinedList.add(searchTask)
        }
    }
    LogUtils.d("TAG", "analyzeResult: containCombinedList size = ${containCombinedList.size}")
    containCombinedList.apply {
        // No match gives No_TASK. One match is decided by its own offset 12. With several matches,
        // any one holding 1 gives Success.
        if (isEmpty()) return BrotherTaskStatus.No_TASK
        if (size == 1) {
            return if (this[0][12] == 1)
                BrotherTaskStatus.Success
            else
                BrotherTaskStatus.Failed("读取到的当个任务为失败: ${GsonUtils.toJson(containCombinedList)}")
        } else {
            this.forEach {
                if (it[12] == 1) {
                    return BrotherTaskStatus.Success
                }
            }
            return BrotherTaskStatus.Failed("读取的多个任务都为失败: ${GsonUtils.toJson(containCombinedList)}")
        }
    }
}

/**
 * Parses each string as hexadecimal, for example "1A" becomes 26. A non-hex string throws
 * NumberFormatException, and an empty list gives an empty result.
 */
fun convert(value: List<String>): ArrayList<Int> {
    val result = ArrayList<Int>()
    for (index in value.indices) {
        value[index].apply {
            result.add(this.toInt(16))
        }
    }
    return result
}

/**
 * Loads print/check.bin from the app assets into an array sized by available(), using a single
 * read; an IOException returns null.
 */
fun getCheckBytes(): ByteArray? {
    try {
        val inputStream = Utils.getApp().assets.open("print/check.bin")
        val lengthtemp = inputStream.available()
        val temp = ByteArray(lengthtemp)
        inputStream.read(temp)
        inputStream.close()
        return temp
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

//  判断是否成功打印机制
//  非指令查询：用  DeviceManager.PrintTaskFinishSearch 来控制
fun checkPrintTaskStatus(
    printCommand: ByteArray,
    device: DeviceManager,
    extra: String
): PrintTaskStatusBean {
    //  品牌4的网络打印机或兄弟USB打印机查询任务状态
    if (device.brandCode == "4" && device is WifiDeviceManager
        || device.manufacturerName == "Brother" && device is UsbDeviceManager
    ) {
        // Each marker Int is narrowed to its low 8 bits.
        val checkPrintCommand = ByteArray(uniqueId.size)
        var i = 0
        uniqueId.forEach {
            checkPrintCommand[i] = it.toByte()
            i++
        }
        // printCommand must hold at least 35 bytes or copyOfRange throws; only these first 35
        // bytes are examined.
        val byteList = printCommand.copyOfRange(0, 35)
        LogUtils.d("TAG", "checkPrintTaskStatus: ${Arrays.toString(byteList)}")
        val printTaskCommandList = byteList.toList()
        val checkPrintCommandList = checkPrintCommand.toList()
        // Commands that don't start with 0x1B 0x40, or don't contain every marker byte in their
        // first 35 bytes, are not tracked and are reported as success.
        if (byteList[0] != 0x1B.toByte()) return PrintTaskStatusBean.SUCCESS()
        if (byteList[1] != 0x40.toByte()) return PrintTaskStatusBean.SUCCESS()
        if (!printTaskCommandList.containsAll(checkPrintCommandList))
            return PrintTaskStatusBean.SUCCESS()
        LogUtils.d("TAG", "")
        //  在打印命令中查找唯一识别码，其后的4个字节为任务id
        var startIndex = 0
        var ret = false
        // Looks for positions holding the marker's first byte (compared as unsigned) whose next 7
        // bytes contain all marker bytes. return@forEachIndexed only moves on to the next element,
        // so when several positions match, startIndex ends at the last one.
        printTaskCommandList.forEachIndexed { index, unit ->
            if (unit.toUByte().toInt() == checkPrintCommand[0].toInt().and(0xff)) {
                if (index + 7 <= printTaskCommandList.size
                    && printTaskCommandList.subList(index, index + 7)
                        .containsAll(checkPrintCommandList)
                ) {
                    ret = true
                    startIndex = index
                    return@forEachIndexed
                }
            }
        }
        if (!ret) return PrintTaskStatusBean.SUCCESS()
        LogUtils.d("TAG", "")
        // The job id is the four bytes at startIndex+8 through startIndex+11, which must still lie
        // within the 35-byte slice.
        val jobIdList = printTaskCommandList.subList(startIndex + 8, startIndex + 12)

        LogUtils.d("TAG", "searchTask: info = $extra")
        // The marker and the job id are passed as unsigned ints, and the lambda is run once for
        // every attempt searchTask makes.
        val searchTask =
            searchTask(
                checkPrintCommandList.map { it.toUByte().toInt() } as ArrayList,
                jobIdList.map { it.toUByte().toInt() } as ArrayList
            ) {
                // USB path: sends the query, then reads 202-byte buffers up to 11 times, 500 ms
                // apart, until the first byte is 0x0A. If that byte never comes, an empty list is
                // returned, which searchTask treats as a failed lookup.
                if (device is UsbDeviceManager) {
                    val value = ArrayList<Int>()
                    val cmd = ByteArray(0)
                    device.writeData(cmd)
                    var timeoutTag = 0
                    while (true) {
                        val buffer = ByteArray(202)
                        device.readData(buffer)
                        if (buffer[0] == 0x0A.toByte()) {
                            var i = 0
                            for (item in buffer) {
                                // i counts the bytes seen, so bytes at index 2 through 201 are
                                // kept. That is exactly 200 values, the length analyzeResult
                                // needs.
                                if (i++ > 1) {
                                    value.add(item.toUByte().toInt())
                                }
                                if (i >= 202) {
                                    break
                                }
                            }
                            break
                        }
                        if (++timeoutTag > 10) {
                            break
                        }
                        Thread.sleep(500)
                    }
                    value
                } else {
                    device as WifiDeviceManager
                    val brotherTcpTasksInfo = getBrotherTcpTasksInfo(device.ip)
                    LogUtils.d(
                        "TAG",
                        "searchTask checkPrintTaskStatus: ${brotherTcpTasksInfo.value} size = ${
                            brotherTcpTasksInfo.value?.split(
                                ":"
                            )?.size
                        }"
                    )
                    if (brotherTcpTasksInfo.isSuccess) {
                        brotherTcpTasksInfo.value?.split(":")?.let {
                            // Only a reply of exactly 200 ':'-separated hex fields is used; any
                            // other length, or an unsuccessful SNMP reply, gives null.
                            if (it.size == 200) {
                                it.map { it.toInt(16) } as ArrayList
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                }
            }
        // Success maps to SUCCESS. No_TASK and Failed are uploaded and mapped to RETRY. Any other
        // status, such as a failed lookup, is uploaded and mapped to FAILED.
        return if (searchTask == BrotherTaskStatus.Success) {
            PrintTaskStatusBean.SUCCESS("通过任务状态查询")
        } else {
            if (searchTask == BrotherTaskStatus.No_TASK ||
                searchTask is BrotherTaskStatus.Failed
            ) {
                uploadBrotherPrinterError("$extra/$searchTask/${searchTask.msg}")
                PrintTaskStatusBean.RETRY("$searchTask${searchTask.msg}")
            } else {
                uploadBrotherPrinterError("$extra/$searchTask/${searchTask.msg}")
                PrintTaskStatusBean.FAILED("$searchTask")
            }
        }
    }
    //  品牌1的网络打印机在 ESC 模式下也查询传送状态
    val isBrandOneEsc = device.brandCode == "1" && device is WifiDeviceManager && device.mPrintMode == DeviceManager.ESC
    // Devices are skipped and reported as success unless they are brand "1" Wi-Fi in ESC mode, or
    // Wi-Fi devices set to the transmission-state check type. Both remaining cases are Wi-Fi, so
    // the cast below holds.
    if (!isBrandOneEsc && (device.printTaskStatusCheckType != PrintTaskFinishSearch.CommandSendFinishSearchTransmissionState || device !is WifiDeviceManager)) {
        return PrintTaskStatusBean.SUCCESS()
    } else {
        val queryStatusCommand = byteArrayOf()
        try {
            (device as WifiDeviceManager).writeData2(queryStatusCommand)
        } catch (e: Exception) {
            // A failed write is still reported as success, with the exception text as the message.
            return PrintTaskStatusBean.SUCCESS("${e}")
        }
        val buffer = ByteArray(10)
        // Polls readData up to 20 times, 1 s apart. Any positive length means the device answered
        // and counts as success; an exception counts as length -1. After about 20 s with no reply
        // the result is FAILED.
        var i = 20
        while (i > 0) {
            val length: Int = try {
                device.readData(buffer)
            } catch (e: Exception) {
                -1
            }
            if (length > 0) {
                LogUtils.d("TAG", "checkPrintTaskStatus: 获取到打印状态 $length ${Arrays.toString(buffer)}")
                return PrintTaskStatusBean.SUCCESS("通过查询传送状态 读取大小:\$$length${Arrays.toString(buffer)}")
            } else {
                i--
            }
            Thread.sleep(1_000L)
        }
        return PrintTaskStatusBean.FAILED("获取不到打印状态")
    }
}

/**
 * Makes up to 20 attempts, 500 ms apart. Each attempt calls getSearchResult; a null or empty
 * result becomes SNAP_SEARCH_FAILED, otherwise analyzeResult judges it. Success returns at once.
 * Otherwise the status of the last attempt is returned, after one more 500 ms sleep.
 */
fun searchTask(
    uniqueList: ArrayList<Int>,
    jobIdList: ArrayList<Int>,
    getSearchResult: () -> ArrayList<Int>?
): BrotherTaskStatus {
    LogUtils.d("TAG", "onSuccess: searchTask = $uniqueList $jobIdList")
    // The marker values followed by the job id bytes form the set a record must contain; because
    // containsAll is used, order and duplicates do not matter.
    val containTaskList = ArrayList(uniqueList + jobIdList)
    var status: BrotherTaskStatus = BrotherTaskStatus.Success
    for (index in 20 downTo 1) {
        LogUtils.d("TAG", "searchTask: before = $index")
        val responseSatte: ArrayList<Int>? = getSearchResult()
        LogUtils.d(
            "TAG",
            "searchTask: after = $index size = ${responseSatte?.size}"
        )
        status = if (responseSatte.isNullOrEmpty()) {
            BrotherTaskStatus.SNAP_SEARCH_FAILED("查询的结果不正确")
        } else {
            analyzeResult(responseSatte, containTaskList)
        }
        if (status == BrotherTaskStatus.Success) {
            LogUtils.d("TAG", "searchTask: index = $index")
            return status
        }
        Thread.sleep(500)
    }
    return status
}
