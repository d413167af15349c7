/*
 * Sends an order's printer string to the TSC print path, keyed by its order number.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.PrintCenterUtils

fun PrintSocketHelper.printTscOrderAction(detail: OrderDetail) {
    // An order with no printer string prints nothing, and a null order number falls back to an
    // empty routeKey.
    detail.orderPrinterString?.let {
        PrintCenterUtils.printTscOrder(it, routeKey = detail.orderNo ?: "")
    }
}
