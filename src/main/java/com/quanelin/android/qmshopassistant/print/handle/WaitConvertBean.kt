/*
 * Holds one print request waiting for conversion: print info, source, route key, target device,
 * and optional goods and template filters.
 */
package com.quanelin.android.qmshopassistant.print.handle

import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.SpecificGoodsIds
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.print.bean.TemplateType
import com.quanelin.android.qmshopassistant.print.utils.IPrintCenterControllerTask
import com.quanelin.print_temple.entry.PrintDeviceBean

/**
 * assignTemplateTypes uses the controller task's TemplateType and has no default, while
 * templateTypes defaults to null. isSuspend and isPre default to 0. pagePreIndex is the only
 * mutable field.
 */
data class WaitConvertBean(
    val ackMsgId:String?,
    val printInfo: String,
    val pagerType:Int,
    val printSource:PrintCenterUtils2.PrintSource,
    val specificGoodsIds: ArrayList<SpecificGoodsIds>? = null,
    val isSuspend:Int = 0,
    val routeKey: String,
    val forceInvoice: Boolean = false,
    val assignTemplateTypes: java.util.ArrayList<IPrintCenterControllerTask.TemplateType>?,
    val templateTypes: java.util.ArrayList<TemplateType>? = null, //打印的模板类型
    val printDevice: PrintDeviceBean,
    val isPre:Int = 0,
    var pagePreIndex:Int? = null,
    )
