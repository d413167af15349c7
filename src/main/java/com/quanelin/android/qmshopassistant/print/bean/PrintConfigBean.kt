/*
 * Holds one print configuration: its settings, rule objects, raw data, print type and the goods
 * not to print.
 */
package com.quanelin.android.qmshopassistant.print.bean

import com.google.gson.JsonObject
import com.quanelin.android.qmshopassistant.tools.MMKVUtils

/**
 * When unPrintGoods is omitted, MMKVUtils.getNotPrintInfo() is called again on each construction.
 */
data class PrintConfigBean(
        val printConfig: PrintConfig,
        val printRules: ArrayList<JsonObject>? = null,//打印规则
        var printRawData: String? = null,
        var printType: String = "",
        var unPrintGoods: ArrayList<NotPrintGoodsInfoBean>? = MMKVUtils.getNotPrintInfo()//不打印商品信息
)
