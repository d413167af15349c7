/*
 * Fans one print payload out to every eligible printer, creating one conversion task per device
 * and then blocking until the tasks finish. distributeToDevice reads any assigned template types
 * from the payload JSON. It then picks one of four paths, depending on whether templates were
 * assigned and whether rePrintInfo marks a reprint. A reprint with assigned templates targets only
 * enabled devices bound to the reprinted paper type, while every other path targets all enabled
 * devices the repository returns. All tasks in a call share one CountDownLatch sized to the device
 * count, and each task's log callback both writes a local log and uploads it, keyed by routeKey
 * and device serial.
 */
package com.quanelin.android.qmshopassistant.newsocket.client.handleoperation

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.SpecificGoodsIds
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.print.bean.TemplateType
import com.quanelin.android.qmshopassistant.print.handle.PrintConvertUtils
import com.quanelin.android.qmshopassistant.print.handle.WaitConvertBean
import com.quanelin.android.qmshopassistant.print.task.uploadLogToServer
import com.quanelin.android.qmshopassistant.print.utils.IPrintCenterControllerTask
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.utils.printMenory
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 将打印数据分发到各打印机进行转换
 */
class PrintConvertTool {


    /**
     * 按模板类型与重打信息把打印数据分发给可用的打印机
     */
    fun distributeToDevice(cs : CoroutineScope,
                           printInfo : String,
                           specificGoodsIds: ArrayList<SpecificGoodsIds>?= null,
                           routeKey : String,
                           forceInvoice : Boolean = false,
                           rePrintInfo: PrintCenterUtils2.RePrintInfo? = null,
                           isSuspend : Int = 0,
                           templateTypes : ArrayList<TemplateType>? = null,
                           ackMsgId : String? = null,
                           tag : String?=null,
                           isPre : Int = 0,
                           pagePreIndex : Int?= null,
                           ) {
        //获取需要指定的模板类型
        val printAssignTemplateTypes = getAssignTemplateTypes(printInfo)
        printMenory("分发前")
        // A missing key or an empty templateTypes array yields null, so such payloads take the
        // unassigned branches below, where every task receives null as its template list.
        if (!printAssignTemplateTypes.isNullOrEmpty()) {
            if (rePrintInfo != null) {
                //重打时候的分发
                val printAssignTemplateTypesReset = printAssignTemplateTypes.filter { it.printType == rePrintInfo.pagerType }
                // The log lambda receives one line for each device skipped because its status is
                // 1.
                val alreadyBindCanPrintDevice = getAlreadyBindCanPrintDevice(rePrintInfo.pagerType) { log ->
                    QLog.writeD("printerConvertProcess -> "+"获取数据表中的打印机 ${rePrintInfo.pagerType}/$log/$tag")
                }
                // status is true only when the device list is non-empty, so data is non-null here
                // and the latch count is at least 1.
                if (alreadyBindCanPrintDevice.status) {
                    val sizes = alreadyBindCanPrintDevice.data!!.size
                    //所有打印机同时下发处理 _重打
                    val cl = CountDownLatch(sizes)
                    // Every task shares latch cl and is given the reprint's paper type and source
                    // rather than the device's own pagerType.
                    alreadyBindCanPrintDevice.data?.forEach { item ->
                        PrintConvertUtils(cs).setTask(WaitConvertBean(ackMsgId,printInfo, rePrintInfo.pagerType, rePrintInfo.printSource, specificGoodsIds, isSuspend, routeKey, forceInvoice,printAssignTemplateTypesReset as ArrayList<IPrintCenterControllerTask.TemplateType>,templateTypes,item,isPre,pagePreIndex), cl, { log ->
                                QLog.writeD("printerConvertProcess -> "+"汇总打印转换信息=${routeKey}/${rePrintInfo.pagerType}/${item.deviceSn}/${item.name}/${log}/$tag")
                                uploadLog(routeKey, item.splitDeviceSn() ?: "", log)
                            })
                    }
                    try {
                        // This wait is capped at 20 seconds and any exception, including
                        // interruption, is swallowed, so the method can return before every
                        // conversion has counted down; the other three paths wait without a limit.
                        cl.await(20, TimeUnit.SECONDS)
                    }catch (_ : Exception){
                    }
                } else {
                    // When no enabled device matches the paper type, nothing is dispatched and
                    // only the failure message is logged.
                    QLog.writeD("printerConvertProcess -> "+"获取数据表中的打印机 没一个符合打印的${alreadyBindCanPrintDevice.msg}/$tag")
                }
            } else {
                //首次打印时的分发
                //单据分厨后，针对于票据模板类型下发给符合的设置的打印机，同样的标签只下发给标签
                val printAssignTemplateTypesTicket = printAssignTemplateTypes.filter { it.printType == 0 }
                // Templates are split by printType, with 0 for tickets and 1 for labels; any other
                // printType value lands in neither list.
                val printAssignTemplateTypesLabel = printAssignTemplateTypes.filter { it.printType == 1 }
                // Unlike the reprint path, devices are not filtered by paper type here; each
                // device instead receives the template list that matches its own pagerType.
                val allBindCanPrintDevice = getAllBindCanPrintDevice()
                if (allBindCanPrintDevice.status) {
                    val sizes = allBindCanPrintDevice.data!!.size
                    //所有打印机同时下发处理
                    val cl = CountDownLatch(sizes)
                    // A device with pagerType 0 gets the ticket list and any other value gets the
                    // label list; for example, templates [0,0,1] give a ticket printer two
                    // templates and a label printer one. Source is always NetWorkService, and
                    // isPre is not passed.
                    allBindCanPrintDevice.data?.forEach { item ->
                        PrintConvertUtils(cs).setTask(WaitConvertBean(ackMsgId,printInfo, item.pagerType, PrintCenterUtils2.PrintSource.NetWorkService,specificGoodsIds,isSuspend,routeKey,forceInvoice, if (item.pagerType == 0) printAssignTemplateTypesTicket as ArrayList<IPrintCenterControllerTask.TemplateType> else printAssignTemplateTypesLabel as ArrayList<IPrintCenterControllerTask.TemplateType>,templateTypes,item,pagePreIndex = pagePreIndex), cl) { log ->
                                QLog.writeD("printerConvertProcess -> "+"汇总打印转换信息=${routeKey}/${log}/$tag/${item.deviceSn}/${item.name}")
                                uploadLog(routeKey, item.splitDeviceSn() ?: "", log)
                            }
                    }
                    //等待所有转换完成
                    cl.await()
                }
            }
        } else {
            if (rePrintInfo != null) {
                //重打状态
                //表中所有除关闭外的均为可正常打印设备
                val allBindCanPrintDevice = getAllBindCanPrintDevice()
                // Without assigned templates, a reprint goes to every enabled device rather than
                // only those bound to the reprinted paper type, and each task carries the
                // reprint's paper type with a null template list.
                if (allBindCanPrintDevice.status) {
                    val sizes = allBindCanPrintDevice.data!!.size
                    val cl = CountDownLatch(sizes)
                    allBindCanPrintDevice.data?.forEach { item ->
                        //分发转换
                        PrintConvertUtils(cs).setTask(WaitConvertBean(ackMsgId,printInfo, rePrintInfo.pagerType, rePrintInfo.printSource, specificGoodsIds, isSuspend, routeKey, forceInvoice,null,templateTypes,item, pagePreIndex = pagePreIndex), cl) { log ->
                                QLog.writeD("printerConvertProcess ->"+"汇总打印转换信息=${routeKey}/${item.deviceSn}/${item.name}/${log}/")
                                uploadLog(routeKey, item.splitDeviceSn() ?: "", log)
                            }

                    }
                    // Blocks with no timeout until every device's task has counted the latch down.
                    cl.await()
                }
            } else {
                //表中所有除关闭外的均为可正常打印设备
                val allBindCanPrintDevice = getAllBindCanPrintDevice()
                // Plain first print: each device converts for its own pagerType with the
                // NetWorkService source and no template list.
                if (allBindCanPrintDevice.status) {
                    val sizes = allBindCanPrintDevice.data!!.size
                    val cl = CountDownLatch(sizes)
                    allBindCanPrintDevice.data?.forEach { item ->
                        //分发转换
                        PrintConvertUtils(cs).setTask(WaitConvertBean(ackMsgId,printInfo, item.pagerType, PrintCenterUtils2.PrintSource.NetWorkService, specificGoodsIds, isSuspend, routeKey, forceInvoice,null,templateTypes,item, pagePreIndex = pagePreIndex), cl) { log ->
                                QLog.writeD("printerConvertProcess -> "+"汇总打印转换信息=${routeKey}/${item.deviceSn}/${item.name}/${log}/$tag")
                                uploadLog(routeKey, item.splitDeviceSn() ?: "", log)
                            }
                    }
                    cl.await()
                }
            }
        }
    }

    /**
     * 处理指定的模板
     */
    private fun getAssignTemplateTypes(printInfo: String): ArrayList<IPrintCenterControllerTask.TemplateType>? {
        val printTemplates: ArrayList<IPrintCenterControllerTask.TemplateType>?
        val qmModel = JSONObject(printInfo)
        val itemList = qmModel.optJSONArray("templateTypes")
        if (itemList != null && itemList.length() > 0) {
            // Gson turns the array's JSON text into TemplateType objects, which are then copied
            // into a mutable list.
            val templateArray = GsonUtils.fromJson(itemList.toString(), Array<IPrintCenterControllerTask.TemplateType>::class.java)
            printTemplates = templateArray.toMutableList() as ArrayList<IPrintCenterControllerTask.TemplateType>
        } else {
            printTemplates = null
        }
        return printTemplates
    }

    /**
     * 按纸张类型获取已经绑定的可打印设备
     */
    private fun getAlreadyBindCanPrintDevice(type: Int, log: ((string: String) -> Unit)? = null): IPrintCenterControllerTask.PrintDataStatus<List<PrintDeviceBean>> {
        // Devices are fetched by paper type; those with status 1 are logged as disabled and
        // dropped, and any status other than 0 is dropped as well.
        val alreadyBindCanPrintDevice = PrintConfigSettingUtils.getInstance().printConfigRepository.getDeviceFromPagerType(type)
                .filter {
                    if (it.status == 1) {
                        log?.invoke("${it.deviceSn}/${it.name}/被禁用了/")
                    }
                    it.status == 0
                }
        return if (alreadyBindCanPrintDevice.isNullOrEmpty()) {
            // The failure message and status code name tickets for type 0 and labels for every
            // other type.
            IPrintCenterControllerTask.PrintDataStatus(false, null, "检查表中未存在适合打印的${if (type == 0) "小票" else "标签"}类型打印机", if (type == 0) IPrintCenterControllerTask.PrintDataStatus.Status.TableMatchNullTicketType else IPrintCenterControllerTask.PrintDataStatus.Status.TableMatchNullLabelType)
        } else {
            IPrintCenterControllerTask.PrintDataStatus(true, alreadyBindCanPrintDevice)
        }
    }

    /**
     * 获取所有绑定的可打印设备
     */
    private fun getAllBindCanPrintDevice(): IPrintCenterControllerTask.PrintDataStatus<List<PrintDeviceBean>> {
        // Only devices with status 0 are kept from the repository's allDeviceWithNotSuspend list.
        val allDeviceWithNotSuspend = PrintConfigSettingUtils.getInstance().printConfigRepository.allDeviceWithNotSuspend
                .filter {
                    it.status == 0
                }
        return if (allDeviceWithNotSuspend.isNullOrEmpty()) {
            // An empty result reports status Unknow with no data, so every caller above skips
            // dispatch without logging.
            IPrintCenterControllerTask.PrintDataStatus(false, null, "数据表中未存在打印机", IPrintCenterControllerTask.PrintDataStatus.Status.Unknow)
        } else {
            IPrintCenterControllerTask.PrintDataStatus(true, allDeviceWithNotSuspend)
        }
    }

    /**
     * Every upload uses the fixed flag true and a fixed title; callers pass an empty serial when
     * splitDeviceSn returns null.
     */
    internal fun uploadLog(routeKey: String, deviceSn: String, log : String) {
        uploadLogToServer(routeKey, true, "打印转换数据日志", deviceSn, log)
    }

}
