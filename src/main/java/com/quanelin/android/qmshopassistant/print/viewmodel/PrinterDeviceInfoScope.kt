/*
 * Starts PrinterDeviceInfoAsync with async in the receiver scope, passing isContainerPrintDevice
 * through unchanged. Awaiting the Deferred gives the Result that run returns.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterListBeanItem
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PrinterDeviceInfoScope(private val model: PrintHelperViewModel,private val isContainerPrintDevice:Boolean) {
    fun CoroutineScope.start(): Deferred<Result<List<PrinterListBeanItem>?>> = async { PrinterDeviceInfoAsync(model,isContainerPrintDevice).run() }
}
