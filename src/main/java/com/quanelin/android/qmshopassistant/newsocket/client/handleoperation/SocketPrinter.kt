/*
 * Sends order receipts, cup labels and refund receipts to printer queues. Each method takes one of
 * two paths, chosen by isOpenPrintCenterStatus(). When that status is false, a PrintExecutor
 * builds the job from the detail object and the job is queued on PrintTaskUtils. When it is true,
 * a task keyed by the order number is queued, and when it runs it passes the detail's ready-made
 * orderPrinterString to PrintCenterUtils. Receipts go to the ESC device and cup labels to TSC; the
 * object keeps no state of its own.
 */
package com.quanelin.android.qmshopassistant.newsocket.client.handleoperation

import android.content.Context
import android.util.Log

import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.printer.TscPrintTaskUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintDataFactory
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintExecutor
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.PrintCenterUtils
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.basicInfo
import com.quanelin.android.ddrobot.DDRobot

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.catch

import zs.ralravex.com.printer2.manager.DeviceManager

object SocketPrinter {
    /**
     * 打印单据
     */
    fun socketPrintOrder(context: Context, detail: OrderDetail? = null, tag: String? = null) {

        if (!isOpenPrintCenterStatus()) {
            // The store id "201424" gets the "hsay" print type and every other store gets "Q_MAI";
            // this local value shadows the imported storeId inside the branch.
            val storeId = if (storeId == "201424") {
                "hsay"//指定门店使用单独的打印类型
            } else {
                "Q_MAI"
            }
            // If getPrintTicketExecutor returns null, nothing is queued.
            PrintExecutor.getInstances().getPrintTicketExecutor(
                context, "order", storeId, false, detail
            )?.let { printJob ->
                PrintTaskUtils.getInstance().queue(
                    printJob,
                    DeviceManager.ESC
                )
            }
        } else {
            Log.d("JsBridge", "退款单信息为: " + detail?.orderPrinterString)
            // The task key falls back to "" when detail or orderNo is null, and a null
            // orderPrinterString makes the task print nothing.
            PrintTaskUtils.getInstance().queueNewTask(
                DeviceManager.ESC, detail?.orderNo ?: ""
            ) {
                detail?.orderPrinterString?.let { strPrint ->
                    PrintCenterUtils.printEscOrder(strPrint, routeKey = detail.orderNo ?: "")
                }
            }

        }
    }





    /**
     * This is a suspend function because it pauses between labels.
     */
    suspend fun socketPrintCup(detail: OrderDetail? = null, tag: String? = null) {
        if (!isOpenPrintCenterStatus()) {
            val storeId = if (storeId == "201424") {
                "hsay"//指定门店使用单独的打印类型
            } else {
                "Q_MAI"
            }
            // Each element of the print data becomes one TSC job; if the factory result or its
            // print data is null, nothing is printed.
            PrintDataFactory.getInstances().getCupPrintData("order", detail, false)
                ?.getPrintData()?.forEach {
                    PrintExecutor.getInstances().getPrintCupExecutor(storeId, it)
                        .let { it2 ->
                            PrintTaskUtils.getInstance().queue(
                                it2, DeviceManager.TSC
                            )
                            // The notice runs in its own IO coroutine so the label loop is not
                            // blocked, and catch discards any failure of the flow.
                            GlobalScope.launch(Dispatchers.IO) {
                                DDRobot.sendMsg(
                                    token = "YOUR_DDROBOT_ACCESS_TOKEN",
                                    title = "订单打印添加到队列完成",
                                    content = ">订单打印添加到队列完成 $basicInfo ${detail?.orderNo}"
                                ).catch { }.collectLatest {  }
                            }
                        }
                    // Waits one second after each label is queued, so three labels keep the caller
                    // suspended for about three seconds.
                    delay(1000)
                }
        } else {
            // On the print center path, labels use TscPrintTaskUtils keyed by orderNo, with ""
            // when it is null.
            TscPrintTaskUtils.getInstance().queueNewPrint(detail?.orderNo ?: "") {
                detail?.orderPrinterString?.let { strPrint ->
                    PrintCenterUtils.printTscOrder(strPrint, routeKey = detail.orderNo ?: "")
                }
            }
        }
    }


    /**
     * Works like socketPrintOrder, but uses the "refund_order" ticket type and a refund detail.
     */
    fun socketPrintRefundOrder(context: Context, detail: RefundOrderDetailsResp? = null, tag: String? = null) {
        if (!isOpenPrintCenterStatus()) {
            val storeId = if (storeId == "201424") {
                "hsay"//指定门店使用单独的打印类型
            } else {
                "Q_MAI"
            }
            PrintExecutor.getInstances().getPrintTicketExecutor(
                context, "refund_order", storeId, false, detail
            )?.let { printJob ->
                PrintTaskUtils.getInstance().queue(
                    printJob,
                    DeviceManager.ESC
                )
            }
        } else {
            PrintTaskUtils.getInstance().queueNewTask(
                DeviceManager.ESC, detail?.orderNo ?: ""
            ) {
                detail?.orderPrinterString?.let { strPrint ->
                    PrintCenterUtils.printEscOrder(strPrint, routeKey = detail.orderNo ?: "")
                }
            }
        }
    }

}
