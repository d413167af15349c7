/*
 * Suspends on the view model's getPrinterTemplate and returns its result unchanged.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

class PrinterTemplateContinuation(private val model: PrintHelperViewModel) {
    suspend fun run() = model.getPrinterTemplate()
}
