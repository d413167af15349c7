/*
 * Logs a fetch failure under the js print tag; the receiving flow collector emits nothing.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PrintJsVersionInfoBean>.logNewsJsFetchError(e: Throwable) {
    QLog.writeD("PrintAutoInfo-js -> 拉取异常$e")
}
