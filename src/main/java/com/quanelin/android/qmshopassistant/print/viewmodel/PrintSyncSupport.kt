package com.quanelin.android.qmshopassistant.print.viewmodel

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.print.api.PrintHelperService
import com.quanelin.android.qmshopassistant.print.bean.PrintJsFileBean
import java.util.TimerTask
import kotlin.concurrent.fixedRateTimer

val printApp: Application get() = Utils.getApp()

fun printLog(msg: String) = QLog.writeD("PrintAutoInfo -> $msg")

/** A daemon timer that runs [action] every [period] ms, the first time after [initialDelay]. */
fun fixedRateTimerNoDelay(name: String, period: Long, initialDelay: Long, action: TimerTask.() -> Unit) =
    fixedRateTimer(name, true, initialDelay, period, action)

/** Only the script files (".js") of the list are taken. */
fun printJsFilter(file: PrintJsFileBean, service: PrintHelperService) = file.fileName.endsWith(".js")

/** The print script files the backend offers. */
suspend fun PrintHelperService.downloadPrintJs() = runCatching { printJsList().data.orEmpty() }

/** The script files of the new print format the backend offers. */
suspend fun PrintHelperService.downloadNewsPrintJs() = runCatching { newsPrintJsList().data.orEmpty() }

/** A file's text. */
suspend fun PrintHelperService.downloadFile(url: String) = runCatching { downloadJsFileUrlSync(url).body()!!.string() }
