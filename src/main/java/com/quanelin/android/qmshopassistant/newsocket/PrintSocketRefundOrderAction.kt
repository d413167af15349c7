/*
 * Wraps a refund response as a no-argument callable that sends its ESC print string to the print
 * center, keyed by order number.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.PrintCenterUtils

class PrintSocketRefundOrderAction(val resp: RefundOrderDetailsResp) :
    () -> Unit {
    override fun invoke() {
        // Skips printing when there is no string; a null order number becomes an empty route key.
        resp.orderPrinterString?.let {
            PrintCenterUtils.printEscOrder(it, routeKey = resp.orderNo.orEmpty())
        }
    }

}
