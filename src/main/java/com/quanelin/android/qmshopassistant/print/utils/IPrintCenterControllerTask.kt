package com.quanelin.android.qmshopassistant.print.utils

import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2

/**
 * One device's share of a print job: which paper it prints, where the job came from, the order it
 * belongs to, the log it writes into and the templates it was limited to.
 */
class IPrintCenterControllerTask(
    val pagerType: Int,
    val printSource: PrintCenterUtils2.PrintSource,
    val routeKey: String,
    val mStringBuilderLog: StringBuilder,
    val assignTemplateTypes: ArrayList<TemplateType>?,
) {

    /** a template the job asks for; printType 0 = ticket, 1 = label */
    data class TemplateType(val printType: Int, val templateType: Int)

    /** a result, or why there is none (code) */
    data class PrintDataStatus<T>(
        val status: Boolean,
        val data: T?,
        val msg: String? = null,
        val code: Status = Status.Success,
    ) {
        enum class Status { Success, Unknow, TableMatchNullTicketType, TableMatchNullLabelType }
    }
}
