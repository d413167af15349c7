/*
 * Fetches printer templates, saves them on success or logs the error, and returns the unchanged
 * Result to the caller through a Deferred.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterTemplateBean
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun PrintHelperViewModel.loadPrintTemplate(): Result<ArrayList<PrinterTemplateBean>?> {
    return getPrinterTemplate().also { result ->
        if (result.isSuccess) {
            savePrintTemplate(result.getOrNull())
        } else {
            QLog.writeD("PrintAutoInfo-PrintTemplate-> 服务器下发异常 ${result.exceptionOrNull()}")
        }
    }
}

/**
 * async schedules the load at once in the caller's scope, and the caller reads the Result with
 * await.
 */
fun CoroutineScope.printTemplateAsync(model: PrintHelperViewModel) =
    async { model.loadPrintTemplate() }
