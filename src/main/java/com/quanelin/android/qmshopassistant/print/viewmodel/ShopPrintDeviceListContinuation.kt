/*
 * Calls the view model's getShopPrintDeviceList with a null device id and returns its result.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

class ShopPrintDeviceListContinuation(private val model: PrintHelperViewModel) {
    suspend fun run() = model.getShopPrintDeviceList(null)
}
