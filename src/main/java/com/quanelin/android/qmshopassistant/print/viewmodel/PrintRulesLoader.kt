/*
 * Fetches the rule tabs, then fetches and saves the configs for the tabs' codes, then saves the
 * tabs; the Deferred only signals completion.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun PrintHelperViewModel.loadPrintRules() {
    val rulesResult = getPrintRuleTabs()
    if (rulesResult.isFailure) {
        QLog.writeD("PrintAutoInfo-PrintRuleTab-> ${rulesResult.exceptionOrNull()}")
        // Nothing is saved when the rule tabs could not be loaded
        return
    } else {
        rulesResult.getOrNull()?.let { list ->
            val templates = list.map { it.code }
            getAllConfig(templates as ArrayList<Int>).let { result ->
                if (result.isSuccess) {
                    savePrintAllRules(result.getOrNull())
                }
            }
        }
    }
    // Reached only when the tab fetch succeeded, even when its list was null.
    savePrintRuleTab(rulesResult.getOrNull())
}

internal fun CoroutineScope.printRulesAsync(model: PrintHelperViewModel) =
    async { model.loadPrintRules() }
