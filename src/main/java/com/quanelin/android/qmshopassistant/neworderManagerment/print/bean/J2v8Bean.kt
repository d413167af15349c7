package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

import com.blankj.utilcode.util.AppUtils
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.getDeviceName

data class J2v8Bean(
    var template: String,
    var templateName: String,
    var order: String,
    val printConfig: PrintConfig,
    val printRules: PrintRules
) {

    /**
     * Omitted version and printer are read at each construction, so printer is whoever is signed
     * in at that moment.
     */
    data class PrintConfig(
        val deviceInfo: DeviceInfo,
        var printType: String,
        var ticketSize: Int,
        var labelWidth: Int = 0,
        var labelHeight: Int = 0,
        var rePrint: Int = 0,
        val version: String = AppUtils.getAppVersionName(),
        val platform: String = "android",
        val printer: String = obtainAccountInfo().userName
    ) {
        /**
         * Expected values for printType.
         */
        companion object {
            const val TICKET = "ticket"
            const val LABEL = "label"
        }

        /**
         * deviceId, unless passed, comes from getDeviceName() at each construction.
         */
        data class DeviceInfo(
            val deviceName: String,
            val deviceId: String = getDeviceName(),
        )
    }


    /**
     * PrintRules() alone means fullBill, merged same goods, split by goods, merged meals, no
     * forced invoice.
     */
    data class PrintRules(
        val specificGoodsIds: ArrayList<SpecificGoodsIds>? =null,
        var rulePrintTypeText: String?=null,
        var printType: String = "fullBill",
        var sameGoodsType: String = "merge",
        var splitType: String = "goods",
        var mealSplitType: String = "merge",
        var forceInvoice: Boolean = false,
    )

    data class TemplateInfo(
        val templateId: String,
        val templateName: String,
        val templateString: String
    )
}
