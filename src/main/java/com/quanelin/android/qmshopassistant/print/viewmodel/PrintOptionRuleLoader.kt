/*
 * Fetches print option rules, saves them on success or logs the error, and returns the unchanged
 * Result to the caller through a Deferred.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun PrintHelperViewModel.loadPrintOptionRules(): Result<ArrayList<PrintOptionalRuleConfigBean>?> {
    return getAllPrintConfig().also { result ->
        if (result.isSuccess) {
            // A successful Result can still hold null, and that null is passed to saveOptionRule
            // unchanged.
            saveOptionRule(result.getOrNull())
        } else {
            QLog.writeD("PrintAutoInfo-PrintConfigOption->服务器下发异常 ${result.exceptionOrNull()}")
        }
    }
}

fun CoroutineScope.printOptionRulesAsync(model: PrintHelperViewModel) =
    async { model.loadPrintOptionRules() }
