package com.quanelin.android.qmshopassistant.utils.printer

import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2

/** A print job's source as its log names it. */
fun getPrintStatus(printSource: PrintCenterUtils2.PrintSource): String =
    if (printSource == PrintCenterUtils2.PrintSource.REPRINT) "补打" else "socket下发"

/** A paper type as the log names it: 0 ticket, any other label. */
fun getPrintType(pagerType: Int): String = if (pagerType == 0) "小票" else "标签"
