/*
 * Holds what one print job needs: template text and name, an order string, the device and printer
 * configuration, and the print rules. All nested types only hold data, and some fields fill
 * themselves from app, account and device lookups.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

import com.blankj.utilcode.util.AppUtils
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.getDeviceName

data class J2v8Bean(
    var template: String,
    var templateName: String,
    var order: String,
    val config: PrintConfig,
    val rules: PrintRules
) {

    /**
     * Default arguments are evaluated on each construction, so version and printer reflect the app
     * version and logged-in account when this config is built.
     */
    data class PrintConfig(
        val info: DeviceInfo,
        var pagerType: String,
        var ticketCharacter: Int,
        var labelSizeWidth: Int = 0,
        var labelSizeLength: Int = 0,
        var rePrint: Int = 0,
        val version: String = AppUtils.getAppVersionName(),
        val platform: String = "android",
        val printer: String = obtainAccountInfo().userName
    ) {
        /**
         * Expected values for pagerType.
         */
        companion object {
            const val TICKET = "ticket"
            const val LABEL = "label"
        }

        data class DeviceInfo(
            val name: String,
            val deviceId: String = getDeviceName(),
        )
    }


    /**
     * Every field has a default, so PrintRules() builds a complete rule set; the list fields stay
     * null, not empty, unless passed.
     */
    data class PrintRules(
        val mGroupIdList: ArrayList<String>? = null,
        val mOrderTypeList: ArrayList<String>? = null,
        val mOrderSourceList: ArrayList<String>? = null,
        val specificGoodsIds: ArrayList<SpecificGoodsIds>? =null,
        var printType: String?=null,
        var printWay: String = "fullBill",
        var mergeMenu: String = "merge",
        var splitWay: String = "goods",
        var mealWay: String = "merge",
        var forceInvoice: Boolean = false,
    )

    /**
     * Groups a template's id, name and text as three required strings.
     */
    data class TemplateInfo(
        val templateId: String,
        val templateName: String,
        val templateString: String
    )
}
