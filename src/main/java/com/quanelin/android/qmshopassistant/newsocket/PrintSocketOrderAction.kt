/*
 * Wraps an order as a no-argument callable that sends its prepared ESC print string to the print
 * center, routed by order number.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.PrintCenterUtils

class PrintSocketOrderAction(val orderDetailsEntity: OrderDetail) :
    () -> Unit {
    override fun invoke() {
        // Does nothing when the string is null; a null order number routes with an empty key.
        orderDetailsEntity.orderPrinterString?.let {
            PrintCenterUtils.printEscOrder(it, routeKey = orderDetailsEntity.orderNo.orEmpty())
        }
    }

}
