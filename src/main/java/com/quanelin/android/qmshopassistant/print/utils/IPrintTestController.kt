/*
 * Builds a printer's test page and turns it into printer commands. getPrintTestData fills a fixed
 * markup template, ticket or label, with the device's name, id and the current time, wraps it with
 * a print config in a J2v8Bean and returns that bean's JSON. convertPrintCommand then runs that
 * JSON through the saved print script, logs each outcome and hands each command on as a one-page
 * PrintEachBean JSON. Both steps need the script to be saved first.
 */
package com.quanelin.android.qmshopassistant.print.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.J2v8Bean
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.print.bean.PrintEachBean
import com.quanelin.android.qmshopassistant.print.bean.PrintJsResultBean
import com.quanelin.android.qmshopassistant.tools.printJsHandleString
import com.quanelin.print_temple.print.JsConvertCallBack
import com.quanelin.print_temple.print.JsConvertUtils
import zs.ralravex.com.printer2.manager.DeviceManager

/**
 * The test page of a printer: its data, turned into printer commands by the saved print script.
 */
class IPrintTestController {

    fun getPrintTestData(deviceManager: DeviceManager, pagerType: Int): IPrintCenterControllerTask.PrintDataStatus<String> {
        // Without a saved script no conversion can run, so this stops early with status false and
        // code Unknow.
        if (printJsHandleString.isNullOrEmpty()) {
            return IPrintCenterControllerTask.PrintDataStatus(false, null, "print script missing", IPrintCenterControllerTask.PrintDataStatus.Status.Unknow)
        }
        // Any pagerType other than PRINT_LABEL is handled as a ticket.
        val label = pagerType == PrintCenterUtils2.PRINT_LABEL
        // The keys fill the {{...}} placeholders of the templates; the label template leaves out
        // deviceId.
        val order = mapOf("deviceName" to (deviceManager.name ?: ""), "deviceId" to deviceManager.deviceId, "printTime" to TimeUtils.getNowString())
        // The ticket width snaps to one of two values: a printer that reports 48 or more
        // characters gets 48, and one that reports 42 gets 32. The label size is fixed.
        val config = J2v8Bean.PrintConfig(
            info = J2v8Bean.PrintConfig.DeviceInfo(deviceManager.name ?: "", deviceManager.deviceId),
            pagerType = if (label) J2v8Bean.PrintConfig.LABEL else J2v8Bean.PrintConfig.TICKET,
            ticketCharacter = if (deviceManager.maxLineChars >= 48) 48 else 32,
            labelSizeWidth = 40,
            labelSizeLength = 30
        )
        val bean = J2v8Bean(if (label) TEST_LABEL else TEST_TICKET, "printTest", GsonUtils.toJson(order), config, J2v8Bean.PrintRules())
        return IPrintCenterControllerTask.PrintDataStatus(true, GsonUtils.toJson(bean))
    }

    fun convertPrintCommand(data: String, pagerType: Int, log: (String) -> Unit, result: (String) -> Unit) {
        JsConvertUtils.getInstance().convertData(data, printJsHandleString ?: "", object : JsConvertCallBack {
            override fun onStart() {}

            // On error only the log is called, so result never fires.
            override fun onError(e: Throwable) {
                log(GsonUtils.toJson(PrintJsResultBean(false, e.message)))
            }

            // Each success is treated as a whole one-page job, numbered 1 of 1.
            override fun onSuccess(data: ByteArray) {
                log(GsonUtils.toJson(PrintJsResultBean(true, "size ${data.size}")))
                result(GsonUtils.toJson(PrintEachBean(index = 1, pageIndex = 1, pageTotal = 1, total = 1, command = data,
                    rePrint = 0, printType = if (pagerType == PrintCenterUtils2.PRINT_LABEL) "label" else "ticket")))
            }
        })
    }

    companion object {
        private const val TEST_TICKET = "<p align=\"center\" size=\"2\">打印测试</p><p>{{deviceName}}</p><p>{{deviceId}}</p><p>{{printTime}}</p><cut/>"
        private const val TEST_LABEL = "<p>打印测试</p><p>{{deviceName}}</p><p>{{printTime}}</p>"
    }
}
