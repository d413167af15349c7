/*
 * Reprints an order's ticket or its cup labels on a background coroutine of the activity's
 * lifecycleScope. When the print centre is on, the order's orderPrinterString goes to
 * PrintCenterUtils with the order number as route key: ESC for the ticket, TSC for the labels.
 * Otherwise a local executor built with templateType is queued to PrintTaskUtils. Nothing prints
 * when orderPrinterString is null under the print centre, or when the local builder returns null.
 */
package com.quanelin.android.qmshopassistant.extension

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintDataFactory
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintExecutor
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.PrintCenterUtils
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.android.qmshopassistant.tools.storeId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zs.ralravex.com.printer2.manager.DeviceManager

/** 门店 201424 用它单独的模板 */
private val templateType get() = if (storeId == "201424") "hsay" else "Q_MAI"

/**
 * 补打订单小票（isInvoice 时带开票信息）：打印中心开着按其规则打 orderPrinterString，否则用本机模板。
 * clickView 在排队完成前不可再点。
 */
fun FragmentActivity.printTicket(orderDetail: OrderDetail, isInvoice: Boolean, clickView: View?) {
    // Disabled before the launch, so a second tap cannot queue a second reprint while this one is
    // still being queued.
    clickView?.isEnabled = false
    lifecycleScope.launch(Dispatchers.IO) {
        if (isOpenPrintCenterStatus()) {
            orderDetail.orderPrinterString?.let { PrintCenterUtils.printEscOrder(it, 1, routeKey = orderDetail.orderNo.orEmpty()) }
        } else {
            PrintExecutor.instances.getPrintTicketExecutor(this@printTicket, "order", templateType, true, orderDetail, isInvoice)
                ?.let { PrintTaskUtils.getInstance().queue(it, DeviceManager.ESC) }
        }
        // Back on the main thread to touch the view. This runs once the job is queued, not once
        // the paper is out.
        withContext(Dispatchers.Main) { clickView?.isEnabled = true }
    }
}

/** 补打订单的杯贴标签，isAfterPrint 为补打标记 */
fun FragmentActivity.printLabel(orderDetail: OrderDetail, isAfterPrint: Boolean = true) {
    lifecycleScope.launch(Dispatchers.IO) {
        if (isOpenPrintCenterStatus()) {
            orderDetail.orderPrinterString?.let { PrintCenterUtils.printTscOrder(it, 1, routeKey = orderDetail.orderNo.orEmpty()) }
        } else {
            // Queues one TSC job for each entry of the print data.
            PrintDataFactory.instances.getCupPrintData("order", orderDetail, isAfterPrint)?.getPrintData()?.forEach {
                PrintTaskUtils.getInstance().queue(PrintExecutor.instances.getPrintCupExecutor(templateType, it), DeviceManager.TSC)
            }
        }
    }
}
