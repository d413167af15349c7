package com.quanelin.android.qmshopassistant.setting.bean

/**
 * 打印机信息
 */

data class PrintInfoList(
    var id: Int = 0,
    var listPrintInfo: List<PrintInfo>? = null,
    var posOpenPeakPeriodFlag: Int? = null
) : BaseSet()
