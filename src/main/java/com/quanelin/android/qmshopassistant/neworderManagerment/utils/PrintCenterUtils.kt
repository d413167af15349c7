/*
 * Turns an order JSON into printer commands and sends them to printers. printOrder gathers the
 * connected device ids and adds every device in RePrintUtils.mWaitPrintDeviceList. It looks up
 * each device's configured rules and templates and packs template, order, paper settings and rule
 * settings into a J2v8Bean JSON. J2v8PrintOrderDetailTemplate.getPrintData turns that JSON into
 * commands. Commands for waiting devices are queued in RePrintUtils, while the rest go through
 * sendPrint, which runs one PrintTaskExecutor per copy and blocks on a latch for each result.
 * printBusinessReport is a separate path that renders a report with fixed rules and writes it
 * straight to the first matching connected printer.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.utils

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.J2v8Bean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.PrintHelper1
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.SpecificGoodsIds
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.J2v8PrintOrderDetailTemplate
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.utils.printer.updatePrintCenterLog
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.DeviceWithRuleAndTemplate
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.repository.PrintConfigRepository
import java.io.IOException
import java.util.concurrent.CountDownLatch
import org.json.JSONException
import org.json.JSONObject
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/**
 * @Description : 执行打印
 */
object PrintCenterUtils {

    private const val TAG = "PrintCenterUtils"

    /**
     * Receipt entry point: forwards to printOrder with pagerType 0, which the logs label as a
     * receipt.
     */
    fun printEscOrder(
        orderInfo: String,
        rePrint: Int = 0,
        specificGoodsIds: ArrayList<SpecificGoodsIds>? = null,
        routeKey: String
    ) {
        QLog.writeD("socketMessage-> 执行小票打印 $routeKey $rePrint")
        printOrder(orderInfo, 0, rePrint, specificGoodsIds, routeKey)
    }

    /**
     * Label entry point: forwards to printOrder with pagerType 1; any non-zero pagerType is logged
     * as a label.
     */
    fun printTscOrder(
        orderInfo: String,
        rePrint: Int = 0,
        specificGoodsIds: ArrayList<SpecificGoodsIds>? = null,
        routeKey: String
    ) {
        QLog.writeD("socketMessage-> 执行杯贴打印 $routeKey $rePrint")
        printOrder(orderInfo, 1, rePrint, specificGoodsIds, routeKey)
    }

    /**
     * Builds a new list from the deviceId of each device currently held by DeviceManagerUtils, so
     * a fresh list is made for every printOrder call that relies on the default argument.
     */
    private fun getConnectPrintDeviceId(): java.util.ArrayList<String> {
        val devices = java.util.ArrayList<String>()

        DeviceManagerUtils.getInstance().lists.forEach {
            devices.add(it.deviceId)
        }

        return devices
    }

    /**
     * Runs synchronously on the caller's thread through lookup, command generation and sending;
     * sendPrint blocks until the printers answer, so a call can take as long as all its print
     * jobs.
     */
    fun printOrder(
        orderInfo: String,
        pagerType: Int,
        rePrint: Int = 0,
        specificGoodsIds: ArrayList<SpecificGoodsIds>? = null,
        routeKey: String,
        deviceManagerList: java.util.ArrayList<String> = getConnectPrintDeviceId()
    ) {
        QLog.writeD("socketMessage-> $routeKey" + "开始执行打印 $pagerType $rePrint ")
        Log.d(TAG, "printOrder: thread = ${Thread.currentThread().name} ")
        // 离线等待补打的设备也一并处理
        deviceManagerList.addAll(RePrintUtils.mWaitPrintDeviceList)
        val printConfigRepository = PrintConfigSettingUtils.getInstance().printConfigRepository

        val itemList = arrayListOf<PrintHelper1>()
        // Each device may have several DeviceWithRuleAndTemplate entries for this pagerType, and
        // each becomes its own PrintHelper1 paired with the device id used for the lookup.
        deviceManagerList.forEach { deviceId ->
            val deviceWithRuleAndTemplate =
                getPrintRuleWithDeviceId(printConfigRepository, deviceId, pagerType)
            deviceWithRuleAndTemplate.forEach {
                itemList.add(
                    PrintHelper1(
                        it,
                        deviceId
                    )
                )
                it.printRules.forEach { ruleTemplate ->
                    Log.d(TAG, "printOrder: it= ${ruleTemplate.templateList}")
                }
            }

        }
        itemList.forEach { item ->
            updatePrintCenterLog(
                routeKey,
                "开始执行  ${item.info.printDevice.splitDeviceSn()} ${if (rePrint == 1) "补打" else ""} ${if (pagerType == 0) "小票" else "标签"} 打印"
            )
            Log.d(TAG, "printEscOrder: item = $item")
            // The manager is resolved before the rule checks and is only used when a task is sent
            // through sendPrint.
            val manager = DeviceManagerUtils.getInstance().getDevice {
                it.deviceId == item.deviceId
            }
            // return@forEach skips only this item; the remaining devices still print.
            if (item.info.printRules.isNullOrEmpty()) {
                // 没有配置打印规则
                updatePrintCenterLog(
                    routeKey,
                    "开始执行  ${item.info.printDevice.splitDeviceSn()} ${if (rePrint == 1) "补打" else ""} ${if (pagerType == 0) "小票" else "标签"} 未配置打印规则"
                )
                return@forEach
            }
            // Each rule builds its own task list and makes its own sendPrint call, so one device
            // with two rules prints two separate jobs.
            item.info.printRules.forEach { ruleTemplate ->
                val list = arrayListOf<PrintDetailTask>()
                if (ruleTemplate.templateList.isNullOrEmpty()) {
                    updatePrintCenterLog(
                        routeKey,
                        "开始执行" +
                                "${item.info.printDevice.splitDeviceSn()} " +
                                "${if (rePrint == 1) "补打" else ""} " +
                                "${if (pagerType == 0) "小票" else "标签"} 打印 " +
                                "没有获取到打印模板"
                    )
                    // Skips only this rule; the device's other rules still run.
                    return@forEach
                }
                // Only the first template of a rule is rendered; any further templates are
                // ignored.
                val printTemplateBean = ruleTemplate.templateList!![0]
                val contentString = printTemplateBean.contentString
                Log.d(
                    "JsBridge",
                    "template name= :${printTemplateBean.templateName} content= $contentString "
                )
                Log.d(TAG, "printOrder: rePrint = $rePrint")
                QLog.writeD("socketMessage-> $routeKey $ruleTemplate")
                // The name passed to the script joins template name and id, e.g. "cup_12" for
                // template "cup" with id 12.
                val realTemplateName = "${printTemplateBean.templateName}_${printTemplateBean.templateId}"
                val deviceInfo = J2v8Bean.PrintConfig.DeviceInfo(
                    name = item.info.printDevice.name ?: ""
                )
                // Taken from the device record, not from the pagerType argument: device pagerType
                // 0 gives "ticket", any other value gives "label".
                val devicePagerType =
                    if (item.info.printDevice.pagerType == 0) "ticket" else "label"
                val ticketSize = item.info.printDevice.ticketSize
                // Characters per line: a ticketSize equal to PrintDeviceBean.TICKET_SIZE_58 gives
                // 32, any other size gives 48.
                val ticketCharacter = if (ticketSize == PrintDeviceBean.TICKET_SIZE_58) 32 else 48
                val labelSizeWidth = item.info.printDevice.labelSizeWidth
                val labelSizeHeight = item.info.printDevice.labelSizeHeight
                val paperConfig = J2v8Bean.PrintConfig(
                    info = deviceInfo,
                    pagerType = devicePagerType,
                    ticketCharacter = ticketCharacter,
                    labelSizeWidth = labelSizeWidth,
                    labelSizeLength = labelSizeHeight,
                    rePrint = rePrint
                )

                // These casts throw if a stored rule list is null or is not an ArrayList at
                // runtime; nothing here catches that, so it would end the whole printOrder call.
                val mGroupIdList: ArrayList<String> = ruleTemplate.deviceRule.mGroupIdList as ArrayList<String>
                val mOrderTypeList: ArrayList<String> = ruleTemplate.deviceRule.mOrderTypeList as ArrayList<String>
                val mOrderSourceList: ArrayList<String> = ruleTemplate.deviceRule.mOrderSourceList as ArrayList<String>
                val printTypeText = ruleTemplate.deviceRule.printTypeText
                // Each numeric rule code maps 0 to the first word and any other value to the
                // second, e.g. printWay 0 gives "fullBill" while 1 or 2 gives "splitBill".
                val printWay = if (ruleTemplate.deviceRule.printWay == 0) {
                    "fullBill"
                } else {
                    "splitBill"
                }
                val mergeMenu = if (ruleTemplate.deviceRule.mergeMenu == 0) {
                    "merge"
                } else {
                    "split"
                }
                val splitWay = if (ruleTemplate.deviceRule.splitWay == 0) {
                    "goods"
                } else {
                    "category"
                }
                val mealWay = if (ruleTemplate.deviceRule.mealWay == 0) {
                    "merge"
                } else {
                    "split"
                }
                // specificGoodsIds passes through unchanged from the caller, so a null value
                // reaches the script as null.
                val printRules = J2v8Bean.PrintRules(
                    mGroupIdList = mGroupIdList,
                    mOrderTypeList = mOrderTypeList,
                    mOrderSourceList = mOrderSourceList,
                    specificGoodsIds = specificGoodsIds,
                    printType = printTypeText,
                    printWay = printWay,
                    mergeMenu = mergeMenu,
                    splitWay = splitWay,
                    mealWay = mealWay
                )

                // The order string goes in as it was received, and the whole bean, template text
                // included, is serialized by Gson into one JSON input for the script.
                val j2v8Bean = J2v8Bean(
                    template = contentString,
                    templateName = realTemplateName,
                    order = orderInfo,
                    config = paperConfig,
                    rules = printRules
                )
                val inputValue = GsonUtils.toJson(j2v8Bean)
                Log.d(
                    "JsBridge",
                    "> 入参内容为specificGoodsIds ：$specificGoodsIds"
                )
                Log.d("JsBridge", "> 入参内容为：$inputValue")
                QLog.writeD("socketMessage-> $routeKey" + "获取指令前 $pagerType $rePrint")
                // Returns the rendered command chunks; an empty result means the rule produced
                // nothing to print for this order.
                val list2 = J2v8PrintOrderDetailTemplate().getPrintData(
                    inputValue
                )
                val size = list2.size
                QLog.writeD("socketMessage-> $routeKey" + "获取指令后 $pagerType $rePrint $size")
                updatePrintCenterLog(
                    routeKey,
                    "${item.info.printDevice.splitDeviceSn()} ${if (RePrintUtils.mWaitPrintDeviceList.contains(item.deviceId)) "设备离线单 "else ""}${if (rePrint == 1) "补打" else ""} ${if (pagerType == 0) "小票" else "标签"} 获取打印指令结束 大小为$size ${if (size == 0) "无需打印" else ""}"+ "  \n ${inputValue}"
                )
                Log.d(
                    "JsBridge",
                    "printOrder: ruleTemplate.deviceRule.printCount= ${ruleTemplate.deviceRule.printCount} " +
                            "size = ${list2.size} type =$pagerType"
                )
                // Commands for a device in the wait list are stored with the routeKey for later
                // reprint instead of being sent now; only the direct path carries the rule's
                // printCount.
                if (list2.isNotEmpty()) { //没有打印内容的话不执行打印指令
                    if(RePrintUtils.mWaitPrintDeviceList.contains(item.deviceId)){  //设备离线了,交给补打队列
                        RePrintUtils.addPrintCommandToDevice(item.deviceId,RePrintUtils.WaitRepeatDataBean(routeKey, item.deviceId, list2))
                    } else{
                        list.add(
                            PrintDetailTask(
                                ruleTemplate.deviceRule.printCount,
                                list2
                            )
                        )
                    }
                }
                Log.d(TAG, "printOrder: list size = ${list.size}")
                // list holds at most one task here, because each rule iteration starts with an
                // empty list.
                if (list.isNotEmpty()) {
                    val printInfo: String =
                        "${item.info.printDevice.splitDeviceSn()} " +
                                "${if (rePrint == 1) "补打" else ""} " +
                                "${if (pagerType == 0) "小票" else "标签"}" +
                                "\n入参内容: ${inputValue}"
                    sendPrint(
                        PrintTask(manager, list, routeKey, printInfo)
                    )
                }
            }
        }
        Log.d(TAG, "printOrder: thread end= ${Thread.currentThread().name} ")

    }

    /**
     * 通过deviceId 获取对应的打印信息
     * @param pagerType Int 打印类型
     * @param deviceId String 打印机ID
     * @return List<DeviceWithRuleAndTemplate> 打印信息
     */
    private fun getPrintRuleWithDeviceId(
        responsitory: PrintConfigRepository,
        deviceId: String,
        pagerType: Int
    ): List<DeviceWithRuleAndTemplate> {
        // Rules are stored under deviceId followed by an underscore and deviceName, e.g. "P1_" +
        // deviceName, so the same printer id looked up with another deviceName finds nothing.
        return responsitory.getAllDeviceWithRuleAndTemplateWithNotSuspend(
            deviceId + "_" + deviceName,
            pagerType
        )

    }

    /**
     * For each detail task, prints printByte num times in sequence and waits for a callback after
     * starting each copy. A num of 0 sends nothing.
     */
    fun sendPrint(task: PrintTask) {
        task.printDetailTasks?.forEach {
            Log.d("JsBridge", "-> num = ${it.num} info = ${it.printByte} routeKey = ${task.routeKey}")
            // The latch is created once per detail task and shared by all its copies.
            val latch = CountDownLatch(1)
            // Set by the failure callback and checked before each copy, so a failure stops the
            // remaining copies of this detail task only; the next detail task still starts.
            var isStop = false
            for (i in 0 until it.num) {
                if (isStop) break
                PrintTaskExecutor(PrintExecutorInfo(task.mDeviceManager,it.printByte, routeKey = task.routeKey)).execute(object :
                    PrintExecutorCallBack {
                    override fun printCallBack(state: Int, originInfo: PrintExecutorInfo, errMsg: String?
                    ) {
                        Log.d("JsBridge", "printCallBack: state= $state errMsg = $errMsg")
                        // State 1 logs success and state 2 logs the error and stops further
                        // copies; other states add no log entry.
                        when (state) {
                            1 -> {
                                updatePrintCenterLog(
                                    task.routeKey ?: "",
                                    "打印成功（下发指令结束）"+"指令大小为:${originInfo.printCommand.size}" + "\n" + task.printInfo + " \n打印机状态: ${originInfo.printStatus}"
                                )
                            }

                            2 -> {
                                updatePrintCenterLog(
                                    task.routeKey ?: "",
                                    "打印失败" + "$errMsg" + "\n" + task.printInfo + " \n打印机状态: ${originInfo.printStatus}"
                                )
                                //打印失败停止打印
                                isStop = true
                            }
                        }
                        // State 0 leaves the latch untouched so the caller keeps waiting; any
                        // other state, including ones not handled above, releases it.
                        if (state != 0) latch.countDown()
                    }
                })
                try {
                    latch.await()
                } catch (e: InterruptedException) {
                    // An interrupt is only logged, and the loop goes on to the next copy.
                    QLog.writeD("socketMessage-> sendPrint error $e")
                }
            }
        }
    }


    /**
     * Prints a business report on a receipt printer. It merges printer and store fields into the
     * report JSON and renders it with the first template of that device's first rule. The data is
     * written straight to the device, bypassing PrintTaskExecutor, printCount and the print center
     * log.
     */
    fun printBusinessReport(
        value: String,
        printName: String,
        storeCode: String,
        storeName: String
    ) {
        val deviceList = DeviceManagerUtils.getInstance().lists
        if (deviceList.size <= 0) {
            // The user sees a toast both when no printer is connected and when none matches, while
            // the missing rule and template cases below return without any message.
            ToastUtils.showLong("当前未连接打印机")
            return
        }
        // These are devices configured for pagerType 0; their splitDeviceSn is compared with
        // connected device ids, and the first connected device that matches is used.
        val orderIds =
            PrintConfigSettingUtils.getInstance().printConfigRepository.getDeviceFromPagerType(0)
        val deviceManager = deviceList.find { deviceManager ->
            orderIds.any { deviceManager.deviceId == it.splitDeviceSn() }
        }
        if (deviceManager == null) {
            ToastUtils.showLong("暂无满足打印的打印机")
            return
        }
        try {
            // A value that is not a JSON object throws JSONException, which the outer catch
            // swallows, so nothing prints and no message is shown.
            val jsonObject = JSONObject(value)
            jsonObject.put("printer", printName)
            jsonObject.put("storeCode", storeCode)
            jsonObject.put("storeName", storeName)
            val printRuleWithDeviceId = getPrintRuleWithDeviceId(
                PrintConfigSettingUtils.getInstance().printConfigRepository,
                deviceManager.deviceId,
                0
            )
            if (printRuleWithDeviceId.isEmpty()) {
                return
            }
            val printRules = printRuleWithDeviceId[0].printRules
            if (printRules.isNullOrEmpty()) {
                return
            }
            val templateList = printRules[0].templateList
            if (printRules[0].templateList.isNullOrEmpty()) {
                return
            }

            val contentString = templateList?.get(0)?.contentString ?: ""

            val jsonString = jsonObject.toString()
            val deviceInfo = J2v8Bean.PrintConfig.DeviceInfo(
                name = printRuleWithDeviceId[0].printDevice.name ?: ""
            )
            // The report always renders as a ticket with fixed full-bill, merged rules, whatever
            // the device's own rule settings say; only the three filter lists come from the rule.
            val pagerType ="ticket"
            val ticketSize = printRuleWithDeviceId[0].printDevice.ticketSize
            val ticketCharacter = if (ticketSize == PrintDeviceBean.TICKET_SIZE_58) 32 else 48
            val paperConfig = J2v8Bean.PrintConfig(
                info = deviceInfo,
                pagerType = pagerType,
                ticketCharacter = ticketCharacter
            )
            val mGroupIdList: ArrayList<String> = printRules[0].deviceRule.mGroupIdList as ArrayList<String>
            val mOrderTypeList: ArrayList<String> = printRules[0].deviceRule.mOrderTypeList as ArrayList<String>
            val mOrderSourceList: ArrayList<String> = printRules[0].deviceRule.mOrderSourceList as ArrayList<String>
            val printType = ""
            val printWay = "fullBill"
            val mergeMenu = "merge"
            val splitWay = "goods"
            val mealWay = "merge"
            val printRule = J2v8Bean.PrintRules(
                mGroupIdList = mGroupIdList,
                mOrderTypeList = mOrderTypeList,
                mOrderSourceList = mOrderSourceList,
                printType = printType,
                printWay = printWay,
                mergeMenu = mergeMenu,
                splitWay = splitWay,
                mealWay = mealWay,
                specificGoodsIds = null
            )
            val j2v8Bean = J2v8Bean(
                template = contentString,
                templateName = "printBusinessReport",
                config = paperConfig,
                rules = printRule,
                order = jsonString
            )

            val manager: J2v8PrintOrderDetailTemplate = J2v8PrintOrderDetailTemplate()
            val printData = manager.getPrintData(GsonUtils.toJson(j2v8Bean))
            if (printData.isNotEmpty()) {
                try {
                    // IOException from the write is shown as a toast; other exceptions are not
                    // caught here.
                    deviceManager.writeData(printData)
                } catch (e: IOException) {
                    ToastUtils.showLong("打印异常 $e")
                }
            } else {
                // Shown when the script returns no data, e.g. when the template renders nothing
                // for this report.
                ToastUtils.showLong("打印失败")
            }
        } catch (e: JSONException) {
        }
    }

}
