package com.quanelin.android.qmshopassistant.print.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.SpecificGoodsIds
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.print.bean.PrintConfig
import com.quanelin.android.qmshopassistant.print.bean.PrintConfigBean
import com.quanelin.android.qmshopassistant.print.bean.PrintDeviceInfo
import com.quanelin.android.qmshopassistant.print.bean.PrintEachBean
import com.quanelin.android.qmshopassistant.print.bean.PrintJsResultBean
import com.quanelin.android.qmshopassistant.tools.printJsHandleString
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.PrintDataBase
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.entry.PrintTaskBean
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.print.JsConvertCallBack
import com.quanelin.print_temple.print.JsConvertUtils
import org.json.JSONObject

/**
 * One device's share of a print job: which paper it prints, where the job came from, the order it
 * belongs to, the log it writes into and the templates it was limited to. Gathers the device's
 * rules and templates, has the print script turn them into commands and stores the print tasks.
 */
class IPrintCenterControllerTask(
    val pagerType: Int,
    val printSource: PrintCenterUtils2.PrintSource,
    val routeKey: String,
    val mStringBuilderLog: StringBuilder,
    val assignTemplateTypes: ArrayList<TemplateType>?,
) {

    /** a template the job asks for; printType 0 = ticket, 1 = label */
    data class TemplateType(val printType: Int, val receiptType: Int)

    /** a result, or why there is none (code) */
    data class PrintDataStatus<T>(
        val status: Boolean,
        val data: T?,
        val msg: String? = null,
        val code: Status = Status.Success,
    ) {
        enum class Status { Success, Unknow, TableMatchNullTicketType, TableMatchNullLabelType }
    }

    /**
     * The print script's input for one device: its paper, its rules and the templates in use for its
     * paper (only those the job names, where it names some), and the job's data.
     */
    fun getPrintConfigAndTemplate2(
        device: PrintDeviceBean,
        printSource: PrintCenterUtils2.PrintSource,
        printInfo: String,
        forceInvoice: Boolean,
        specificGoodsIds: ArrayList<SpecificGoodsIds>?,
        templateTypes: ArrayList<com.quanelin.android.qmshopassistant.print.bean.TemplateType>?,
        isSuspend: Int,
        isPre: Int,
        pagePreIndex: Int?,
    ): PrintDataStatus<PrintConfigBean> {
        val repository = PrintConfigSettingUtils.getInstance().printConfigRepository
        val rules = repository.getRulesOfDevice(device.deviceSn)
        if (rules.isEmpty()) return PrintDataStatus(false, null, "${device.name} 未配置打印规则", PrintDataStatus.Status.Unknow)
        val templates = repository.getAllTemplate().filter { t ->
            t.usingType == PrintTemplateBean.USED && t.templateType == pagerType &&
                (assignTemplateTypes.isNullOrEmpty() || assignTemplateTypes.any { it.receiptType == t.receiptType }) &&
                (templateTypes.isNullOrEmpty() || templateTypes.any { it.receiptType == t.receiptType })
        }
        if (templates.isEmpty()) return PrintDataStatus(false, null, "${device.name} 没有获取到打印模板", PrintDataStatus.Status.Unknow)
        val config = PrintConfig(
            printDeviceInfo = PrintDeviceInfo(device.name ?: "", device.deviceSn, device.brandName, device.printBrandCode),
            printType = if (pagerType == 0) "ticket" else "label",
            ticketSize = device.ticketSize ?: 0,
            labelWidth = device.labelSizeWidth,
            labelHeight = device.labelSizeHeight,
            forceInvoice = forceInvoice,
            templateTypes = templateTypes,
            rePrint = if (printSource == PrintCenterUtils2.PrintSource.REPRINT) 1 else 0,
            isSuspend = isSuspend,
            printerModelCode = device.printerModelCode,
            specificGoodsIds = specificGoodsIds,
            buzzing = device.buzzing,
            density = device.density,
            isPre = isPre,
            accuracy = device.accuracy,
            startIndex = pagePreIndex,
        )
        // one entry per template, each with the names of the device's rules
        val ruleNames = GsonUtils.getGson().toJsonTree(rules.map { it.ruleName })
        val printRules = ArrayList(templates.map { t ->
            (GsonUtils.getGson().toJsonTree(t) as JsonObject).apply { add("ruleNames", ruleNames) }
        })
        return PrintDataStatus(true, PrintConfigBean(config, printRules, printInfo, config.printType))
    }

    /** Runs the saved print script over the input; each page it prints is handed on as a PrintEachBean. */
    fun convertPrintCommandFromConfig(bean: PrintConfigBean, log: (String) -> Unit, result: (String) -> Unit) {
        val pages = ArrayList<ByteArray>()
        var error: Throwable? = null
        JsConvertUtils.getInstance().convertData(GsonUtils.toJson(bean), printJsHandleString ?: "", object : JsConvertCallBack {
            override fun onStart() {}
            override fun onError(e: Throwable) { error = e }
            override fun onSuccess(data: ByteArray) { pages.add(data) }
        })
        log(GsonUtils.toJson(listOf(PrintJsResultBean(error == null, error?.toString() ?: "${pages.size}"))))
        val order = runCatching { JSONObject(bean.printRawData ?: "") }.getOrNull()
        val orderInfo = PrintEachBean.OrderInfo(order?.optString("storeOrderNo"), order?.optString("orderNo"),
            order?.optString("payAtDesc"), order?.optString("originOrderNo"))
        pages.forEachIndexed { i, page ->
            result(GsonUtils.toJson(PrintEachBean(index = i + 1, pageIndex = 1, pageTotal = 1, total = pages.size, command = page,
                orderInfo = orderInfo, rePrint = bean.printConfig.rePrint, printType = bean.printConfig.printType)))
        }
    }

    fun saveLocalLog(msg: String) = QLog.writeD(msg)

    fun insertPrintTaskToDatabase(task: PrintTaskBean): Long =
        PrintDataBase.getInstance(Utils.getApp()).getPrintTaskDao().insertPrintTask(task)
}
