/*
 * Logs a fetch failure under the canvas print tag; the receiving flow collector emits nothing.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PrintJsVersionInfoBean>.logImagePrintJsError(e: Throwable) {
    QLog.writeD("PrintAutoInfo-canvas -> 拉取异常$e")
}
