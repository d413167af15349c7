/*
 * Suspends on the view model's getPrintRuleTabs and returns its result unchanged.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

class PrintRuleTabsContinuation(private val model: PrintHelperViewModel) {
    suspend fun run() = model.getPrintRuleTabs()
}
