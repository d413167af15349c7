package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.repository.PrintConfigRepository

/** Writes the till's printers and their print rules into the day's log, so an uploaded log shows the print setup. */
suspend fun savePrintAboutDataBase() {
    val repository = PrintConfigRepository()
    QLog.writeD("print devices: ${GsonUtils.toJson(repository.getAllDevice())}", false)
    QLog.writeD("print rules: ${GsonUtils.toJson(repository.getAllRule())}", false)
}
