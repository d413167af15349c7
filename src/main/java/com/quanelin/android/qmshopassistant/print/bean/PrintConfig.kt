package com.quanelin.android.qmshopassistant.print.bean

import com.blankj.utilcode.util.AppUtils
import com.ralravex.android.fetch.LanguageUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.SpecificGoodsIds
import com.quanelin.android.qmshopassistant.tools.getShopMainLanguage
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.ttfmanager.TtfManager

/**
 * 必传参数：printDeviceInfo，printType,ticketSize,labelWidth,labelHeight，printerModelCode，buzzing, density, accuracy
 */
data class PrintConfig (
    val printDeviceInfo: PrintDeviceInfo,
    val printType: String,
    var ticketSize: Int,//单位:mm 或打印纸的大小
    val labelWidth: Int,//标签尺寸宽
    val labelHeight: Int,// 标签尺寸高
    val forceInvoice: Boolean = false,
    val templateTypes: ArrayList<TemplateType>? = null,
    val rePrint: Int = 0,//是否是补打 1-是 0-否
    val isSuspend: Int = 0,//是否是连台 1-是 0-否
    val mode: String? = null,//补打订单来源  order-正常订单  suspend-连台
    val printerModelCode: String?,
    val specificGoodsIds: ArrayList<SpecificGoodsIds>? = null,
    val version: String = AppUtils.getAppVersionName(),
    val platform: String = "android",
    val fontBaseUrl: String = TtfManager.FONT_PATH,
    val printer: String = obtainAccountInfo().userName,
    val buzzing: Int,//蜂鸣 1-打印后蜂鸣1次 2-连续蜂鸣6次 3-不蜂呜
    val density: Int?,//浓度
    val appVersionName: String = AppUtils.getAppVersionName(),
    val appVersionCode: String = AppUtils.getAppVersionCode().toString(),
    // 补打时使用当前语言参数，否则使用店铺主语言
    val lang: String = if (rePrint == 1) LanguageUtils.getLanguageParams() else getShopMainLanguage() ?: "",
    val printTime: Long = System.currentTimeMillis(),
    val isPre: Int = 0,
    val accuracy: Int, //打印精度 单位mm
    val commandType: Int = 2, // 1-立象类小票  2-美团类小票
    val commandConvertMode: String = "each",
    var startIndex: Int? =null, //打印页码的起始索引
)
