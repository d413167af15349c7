/*
 * Converts one queued print job into stored printer tasks. setTask keeps the job in taskBean and
 * runs operation on the supplied coroutine scope. operation gets the printer config and template
 * from IPrintCenterControllerTask and starts the JS conversion, and each converted page is passed
 * to savePrintTask, which compresses the commands, builds a PrintTaskBean, inserts it and hands it
 * on when the printer is connected. Every step writes to one shared log buffer, which is delivered
 * and cleared after the latch counts down. taskBean and the buffer are single instance fields, so
 * calling setTask again before the earlier coroutine ends replaces the job that the running
 * operation reads.
 */
package com.quanelin.android.qmshopassistant.print.handle

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.ordermeal.event.EventLabelOrderNum
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.print.bean.J2v8ConvertResponseBean
import com.quanelin.android.qmshopassistant.print.bean.PrintConfig
import com.quanelin.android.qmshopassistant.print.bean.PrintConfigBean
import com.quanelin.android.qmshopassistant.print.bean.PrintEachBean
import com.quanelin.android.qmshopassistant.print.bean.PrintJsResultBean
import com.quanelin.android.qmshopassistant.print.event.PrintTaskEvent
import com.quanelin.android.qmshopassistant.print.task.PrintTaskTools
import com.quanelin.android.qmshopassistant.print.task.printTaskSaveGson
import com.quanelin.android.qmshopassistant.print.utils.IPrintCenterControllerTask
import com.quanelin.android.qmshopassistant.print.utils.PrintCommandUtils
import com.quanelin.android.qmshopassistant.tools.printHighModeConfig
import com.quanelin.android.qmshopassistant.utils.printer.getPrintStatus
import com.quanelin.android.qmshopassistant.utils.printer.getPrintType
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintTaskBean
import com.quanelin.print_temple.utils.FastMurmur3
import com.quanelin.print_temple.utils.printMenory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.concurrent.CountDownLatch
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

class PrintConvertUtils(val cs: CoroutineScope) {
    /**
     * Job being converted, set by setTask and cleared to null once the coroutine ends; operation
     * and savePrintTask both read its ackMsgId.
     */
    private var taskBean: WaitConvertBean? = null

    /**
     * Log for the current job, built up by operation, savePrintTask and addPrintTask and handed
     * whole to the setTask callback, then cleared.
     */
    private val mLogStringBuilder: StringBuilder by lazy {
        StringBuilder()
    }

    /**
     * Does nothing when taskBean is null. Any exception thrown during setup, the config lookup or
     * the conversion call is caught and logged, so the coroutine in setTask always reaches the
     * latch countdown.
     */
    private val operation: suspend () -> Any? = {
        try {
            taskBean?.apply {
                printMenory("组装数据前")
                // The peak or off-peak mode label is logged only for jobs from NetWorkService.
                if (this.printSource == PrintCenterUtils2.PrintSource.NetWorkService) {
                    val type =
                        if (printHighModeConfig == 1) "\"高峰模式\"\n " else "\"非高峰模式\""
                    mLogStringBuilder.append(type)
                }
                // Header line: pagerType 0 is logged as receipt and any other value as label;
                // REPRINT is logged as reprint and every other source as socket.
                mLogStringBuilder.append("${if (this.pagerType == 0) "小票" else "标签"}打印机:${this.printDevice.name}" + " ${if (this.printSource == PrintCenterUtils2.PrintSource.REPRINT) "补打" else "socket下发"} 订单号:${this.routeKey}\n")
                val controllerTask = IPrintCenterControllerTask(
                    this.pagerType,
                    this.printSource,
                    this.routeKey,
                    mLogStringBuilder,
                    this.assignTemplateTypes
                )


                // Returns a result with status, data and msg; only data from a successful call is
                // used to convert.
                val printConfigBeanBackInfo = controllerTask.getPrintConfigAndTemplate2(
                    this.printDevice,
                    this.printSource,
                    this.printInfo,
                    this.forceInvoice,
                    this.specificGoodsIds,
                    this.templateTypes,
                    this.isSuspend,
                    this.isPre,
                    this.pagePreIndex
                )
                LogUtils.d("TAG", "operation ruleInfo: ${controllerTask.mStringBuilderLog}")

                val deviceInfoLog =
                    "${this.routeKey}/${getPrintStatus(printSource)}/${this.printDevice.deviceSn}/${
                        getPrintType(this.pagerType)
                    }"

                if (printConfigBeanBackInfo.status) {
                    controllerTask.saveLocalLog("printerConvertProcess-> 本地打印相关信息拼接成功准备去转换/${deviceInfoLog}/")
                    // Null data ends the apply block without converting; data of another type
                    // throws here and is caught by the outer handler.
                    val printConfigBean = printConfigBeanBackInfo.data as PrintConfigBean? ?: return@apply
                    printMenory("开始转换前")
                    //JS 转换
                    LogUtils.d("PrintConvertUtils:" + GsonUtils.toJson(this))
                    // The first callback receives the JS result summary for the log; the trailing
                    // callback runs once for each converted page, given as JSON.
                    controllerTask.convertPrintCommandFromConfig(printConfigBean, { handleResult ->
                        //打印js返回的结果
                        QLog.writeD("printerConvertProcess->js转换结果日志:$deviceInfoLog  返回内容:$handleResult")
                        val date = TimeUtils.date2String(Date())
                        // An empty result logs "no info"; a result that fails to parse leaves the
                        // list null, so nothing is logged for it.
                        if (handleResult.isEmpty()) {
                            mLogStringBuilder.append("$date 处理结果: 无信息")
                        } else {
                            var handleResultList: List<PrintJsResultBean>? = null
                            try {
                                val listType = GsonUtils.getListType(PrintJsResultBean::class.java)
                                handleResultList =
                                    GsonUtils.fromJson<List<PrintJsResultBean>>(handleResult, listType)
                            } catch (e: Exception) {
                                LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：${e.message}")
                            }
                            handleResultList?.forEach {
                                mLogStringBuilder.append(
                                    "$date 处理结果: ${if (it.status) "成功" else "失败"} ${it.log}\n"
                                )
                            }
                        }
                    }) {
                        // A connected DeviceManager is found by matching its deviceId to the split
                        // serial number of the job's device; null means the task is saved as
                        // offline.
                        try {
                            val trans2CmdResBean =
                                GsonUtils.fromJson(it, PrintEachBean::class.java)
                            val findDeviceManager =
                                DeviceManagerUtils.getInstance().getDevice { dm ->
                                    dm.deviceId == this.printDevice.splitDeviceSn()
                                }
                            savePrintTask(
                                trans2CmdResBean,
                                printConfigBean.printConfig,
                                routeKey,
                                findDeviceManager,
                                pagerType,
                                printSource,
                                controllerTask
                            )
                            // Only odd pageIndex values record progress; for example, pages 1 and
                            // 3 update the ack record with this page's index, and page 2 does not.
                            if (trans2CmdResBean.pageIndex % 2 == 1) {
                                this@PrintConvertUtils.taskBean?.ackMsgId?.let {
                                    PrintConfigSettingUtils.getInstance().printAckRepository.updatePageConvertIndex(it, trans2CmdResBean.index)
                                }
                            }
                        } catch (e: Exception) {
                            // Errors are caught per page, so one bad page does not stop later
                            // pages from being saved.
                            QLog.writeD("onProcess 转换异常:${e}")
                        }
                    }
                } else {
                    // On failure the device, paper type, status and returned data go to the local
                    // log, and msg goes to the job log.
                    controllerTask.saveLocalLog("printerConvertProcess-> ${this.routeKey}/${this.printDevice.deviceId}/${
                        getPrintType(this.pagerType)
                    }/${getPrintStatus(this.printSource)}/本地请求信息拼接失败/${GsonUtils.toJson(printConfigBeanBackInfo.data)}/${
                        getPrintStatus(printSource)
                    }")

                    this@PrintConvertUtils.mLogStringBuilder.append(" ${printConfigBeanBackInfo.msg}\n")
                }

            }
        } catch (e: Exception) {
            // Returns Unit so the lambda result stays defined after a failure.
            mLogStringBuilder.append(" 转换打印任务流程异常${e}\n")
            QLog.writeD("printerConvertProcess-> ${taskBean?.routeKey}/转换打印任务流程异常${e}")
            Unit
        }


    }

    /**
     * The latch counts down before logMsgCallBack runs and before the buffer and taskBean are
     * reset, so a thread waiting on the latch can resume while that cleanup is still pending.
     */
    fun setTask(
        taskBean: WaitConvertBean,
        countDownLatch: CountDownLatch,
        logMsgCallBack: ((String) -> Unit)? = null,
    ) {
        this.taskBean = taskBean
        cs.launch {
            operation()
            countDownLatch.countDown()
            logMsgCallBack?.invoke(mLogStringBuilder.toString())
            mLogStringBuilder.clear()
            this@PrintConvertUtils.taskBean = null
        }
    }


    /**
     * 小票标签 检查/限制 月打印数
     */
    private fun checkLabelNumLimit(listOfPrintEachBeans: List<J2v8ConvertResponseBean>?): Boolean {
        // Returns true when the list is null or has no entry with code -1. Otherwise it posts
        // EventLabelOrderNum with that entry's order number (empty if null) and labelNumTip, and
        // returns false.
        val findLabelInfo =
            listOfPrintEachBeans?.find { it.code == -1 }
                ?: return true

        LogUtils.d("checkLabelNumLimit:${GsonUtils.toJson(findLabelInfo)}")
        // 有标签超限
        EventBus.getDefault().post(
            EventLabelOrderNum()
                .apply {
                    orderNo = findLabelInfo.orderNo ?: ""
                    num = findLabelInfo.labelNumTip
                }
        )
        return false
    }


    // 插入离线打印任务表
    private fun addPrintTask(
        printCommandStr: String,
        deviceId: String,
        deviceName: String,
        tableNo: String,
        orderNo: String,
        printTypeText: String,
        pagerType: Int,
        printSource: Int,
        uniqueHashCode: Int,
        orderPayTime: Long,
        index: Int,
        total: Int,
        byteSize: Int,
        byteHashCode: Int,
        currentPage: Int,
        totalPage: Int,
        insertPrintTaskToDatabase: (printTaskBean: PrintTaskBean) -> Unit,
    ) {
        // Always uses status 3, the offline value, with no check of the device connection.
        val printTaskBean = PrintTaskBean(deviceId,
            deviceName,
            printCommandStr,
            3, // 离线
            System.currentTimeMillis(),
            tableNo,
            orderNo,
            printTypeText,
            pagerType,
            printSource = printSource,
            uniqueHashCode = uniqueHashCode,
            orderPayTime = orderPayTime,
            printerIndex = index,
            totalPrinter = total)

        LogUtils.d("insertPrintTaskToDatabase",
            "离线: 大小:${byteSize}/${byteHashCode}/${printCommandStr.hashCode()}\"${currentPage}/${totalPage}/${index}/${totalPage}/${taskBean?.ackMsgId}/${deviceId}\"")
        // An insert failure is logged and not rethrown; index + 1 makes the log count 1-based,
        // e.g. index 0 of 2 reads "1/2".
        try {
            insertPrintTaskToDatabase(printTaskBean)
            mLogStringBuilder.append("${TimeUtils.date2String(Date())}  插入离线任务表成功 ${index + 1}/${total}\n")
            QLog.writeD("printerConvertProcess -> " + orderNo + "/" + printTaskSaveGson?.toJson(
                printTaskBean) + " insert success 离线")
        } catch (e: Exception) {
            mLogStringBuilder.append("${TimeUtils.date2String(Date())}  插入离线任务表失败 ${index + 1}/${total} /${e.message}/${e}\n")
            QLog.writeD("printerConvertProcess -> " + orderNo + "/" + printTaskSaveGson?.toJson(
                printTaskBean) + " insert failed 离线 error = ${e}/${e.message}")
        }
    }

    /**
     *在线 离线打印任务 分别存储任务表
     */
    private fun savePrintTask(
        it: PrintEachBean,
        printConfig: PrintConfig,// 当前模板信息
        routeKey: String,
        findDeviceManager: DeviceManager?, //待打印任务对应deviceId和当前已连接deviceId的交集
        pagerType: Int,
        printSource: PrintCenterUtils2.PrintSource,
        controllerTask: IPrintCenterControllerTask,
    ) {
        // Assigned in every branch below, so it stays null only when the needed command data is
        // missing.
        val bytes2StringAidl: String?

        val includeByteSizeBefore = if (it.commandType == 2) {
            //打印指令未压缩前大小
            val commandLine = it.commandLine
            // For commandType 2 the size before compression is the sum of all arrays in
            // commandLine; for example, arrays of 100 and 50 bytes give 150.
            if (commandLine != null) {
                var byteSize = 0
                commandLine.forEach { c ->
                    byteSize += c.size
                }
                //分票列表 压缩
                bytes2StringAidl = PrintCommandUtils.compressPrintCommand(commandLine)
                byteSize
            } else {
                bytes2StringAidl = null
                0
            }
        } else {
            //数组 - 单条 - 压缩
            val command = it.command
            // Other command types carry a single array, whose length is the size before
            // compression.
            if (command != null) {
                bytes2StringAidl = PrintCommandUtils.compressPrintCommand(command)
                command.size
            } else {
                bytes2StringAidl = null
                0
            }
        }
        //下单时间
        val orderPayTime = it.orderInfo?.payAtDesc?.ifEmpty { null }
            ?.let { payAt -> TimeUtils.string2Millis(payAt) } ?: -1L

        // Status is 0 when the device is connected and 3 when it is not. printSource is stored as
        // 0 for NetWorkService and as 1 for every other source. mode is 1 only when the config
        // mode is "image".
        val printTaskBean = PrintTaskBean(printConfig.printDeviceInfo.printDeviceId,
            printConfig.printDeviceInfo.printDeviceName,
            bytes2StringAidl ?: "",
            if (findDeviceManager != null) 0 else 3, // 非连接实例则保存离线任务表
            System.currentTimeMillis(),
            it.orderInfo?.storeOrderNo ?: "",
            routeKey,
            it.receiptName ?: "",
            pagerType,
            printSource = if (printSource != PrintCenterUtils2.PrintSource.NetWorkService) 1 else 0,
            uniqueHashCode = if (printSource == PrintCenterUtils2.PrintSource.REPRINT) {
                "${System.nanoTime()}/${it.index}/${it.total}"
            } else {
                "${it.pageIndex}/${it.pageTotal}/${it.index}/${it.total}/${taskBean?.ackMsgId}/${printConfig.printDeviceInfo.printDeviceId}"
            }.let { key -> FastMurmur3.hash32("$key/$pagerType/${it.receiptName}/${it.ruleName}") },
            orderPayTime = orderPayTime,
            printerIndex = it.index,
            totalPrinter = it.total,
            itemRawCmdType = it.commandType,
            mode = if (printConfig.mode == "image") 1 else 0)

        try {
            LogUtils.d("insertPrintTaskToDatabase",
                "${if (findDeviceManager == null) "离线" else "在线"}: 大小:${it.command?.size}}/ ${bytes2StringAidl?.hashCode() ?: 0}\"\$${it.index}/${it.pageIndex}/${it.total}/${taskBean?.ackMsgId}/${printConfig.printDeviceInfo.printDeviceId}\"")
            // Set when the device is not connected and no local config for its id remains; the
            // task is then not inserted, and the log marks the printer as deleted.
            var deleteFlag = false
            // 未连接且本地已无该打印机配置时不写入任务表
            if (findDeviceManager == null && PrintConfigSettingUtils.getInstance().printConfigRepository.getPrintDeviceBySn(
                    printConfig.printDeviceInfo.printDeviceId).isEmpty()
            ) {
                deleteFlag = true
            }
            if (!deleteFlag) {
                // The id returned by the insert is stored on the bean before it is handed to
                // PrintTaskTools.
                printTaskBean.id = controllerTask.insertPrintTaskToDatabase(printTaskBean)
                mLogStringBuilder.append("${TimeUtils.date2String(Date())}  插入${if (findDeviceManager == null) "离线 " else "在线"}任务表成功 ${it.index}/${it.total} ")
            }
            QLog.writeD("printerConvertProcess->${printTaskBean.orderNo} insert success 打印机${if (findDeviceManager == null) "离线 ${if (deleteFlag) "已删除" else ""}" else "在线"}  ${
                printTaskSaveGson?.toJson(printTaskBean)
            } ")
            // Only tasks for connected devices are passed on at once; offline tasks stay in the
            // table only.
            if (findDeviceManager != null) {
                PrintTaskTools.getInstance().receivePrintTask(PrintTaskEvent(printTaskBean))
            }
            mLogStringBuilder.append("  压缩前指令大小: ${includeByteSizeBefore} 压缩后大小: ${bytes2StringAidl?.length} ${if (deleteFlag) "打印机已删除" else ""}")
            mLogStringBuilder.append(" 转换商品信息: ${it.itemName}\n")
        } catch (e: Exception) {
            // Failures are logged here and not rethrown, so the per-page catch in operation never
            // sees them.
            mLogStringBuilder.append("${TimeUtils.date2String(Date())} 插入${if (findDeviceManager == null) "离线" else "在线"}任务表失败 ${it.index}/${it.total} ${e.message}/${e}\n")
            QLog.writeD("printerConvertProcess-> insert failed ${if (findDeviceManager != null) "在线" else "离线"} e= ${e.message}/$e$routeKey/${findDeviceManager?.deviceId}/${
                printTaskSaveGson?.toJson(printTaskBean)
            } ")
        }
    }

}
