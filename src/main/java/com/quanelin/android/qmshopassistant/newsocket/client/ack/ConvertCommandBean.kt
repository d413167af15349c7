package com.quanelin.android.qmshopassistant.newsocket.client.ack

import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.SpecificGoodsIds
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.print.bean.TemplateType

/**
 * A print message waiting in ConvertCommandChannel to be turned into printer commands: its print
 * data (orderInfo, handed to the conversion as printInfo) and the page it resumes after
 * (pageConvertIndex, the last page converted before).
 */
data class ConvertCommandBean(
    val messageId: String,
    val orderInfo: String,
    val uniqueId: String,
    val tableNo: String,
    val routeKey: String,
    val pageConvertIndex: Int? = null,
    val printInfo: String = orderInfo,
    val pagePreIndex: Int? = pageConvertIndex,
    val rePrintInfo: PrintCenterUtils2.RePrintInfo? = null,
    val specificGoodsIds: ArrayList<SpecificGoodsIds>? = null,
    val forceInvoice: Boolean = false,
    val isSuspend: Int = 0,
    val templateTypes: ArrayList<TemplateType>? = null,
    val tag: String? = null,
    val isPre: Int = 0,
)
