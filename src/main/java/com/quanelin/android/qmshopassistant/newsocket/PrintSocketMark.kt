/*
 * Sends a DDRobot notice for an order, then prints its cup labels in one of two ways. If the print
 * center is on, the whole order goes to the TSC queue as one task keyed by order number. If not,
 * the factory builds cup print data, and each page is queued with an executor on the TSC device.
 * Each page also starts printSocketMarkLaunch on the IO dispatcher.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.quanelin.android.ddrobot.DDRobot
import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.printer.TscPrintTaskUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintDataFactory
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintExecutor
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.android.qmshopassistant.utils.getBasicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.manager.DeviceManager

suspend fun printSocketMark(orderDetailsEntity: OrderDetail) {
    // collectLatest suspends until the notice flow completes, so printing waits for it, and catch
    // swallows its errors so they never stop the print.
    DDRobot.sendMsg(
        token = "YOUR_DD_ROBOT_TOKEN",
        title = "订单打印开始",
        content = ">订单打印下发 " + getBasicInfo() + " " + orderDetailsEntity.orderNo
    )
        .catch { }
        .collectLatest { }
    // This path returns early, so the per-page executor loop below never runs for it.
    if (isOpenPrintCenterStatus()) {
        TscPrintTaskUtils.getInstance()
            .queueNewPrint(orderDetailsEntity.orderNo ?: "", printSocketMarkTask(orderDetailsEntity))
        return
    }
    // The executor type depends only on the store id: one id gets "hsay" and every other store
    // gets "Q_MAI".
    val type = if (getStoreId() == "201424"){
        "hsay"
    }else{
        "Q_MAI"
    }
    // A null result from the factory ends the call with nothing queued.
    val escPrintDataEntity = PrintDataFactory.getInstances().getCupPrintData(
        "order", orderDetailsEntity, false
    ) ?: return
    escPrintDataEntity.getPrintData()?.forEach {
        val printExecutor = PrintExecutor.getInstances().getPrintCupExecutor(type, it)
        PrintTaskUtils.getInstance().queue(printExecutor, DeviceManager.getTSC())
        // The launch is not awaited. With 3 pages there are 3 launches and about 3 seconds of
        // delay.
        GlobalScope.launch(Dispatchers.IO) {
            printSocketMarkLaunch(orderDetailsEntity)
        }
        // The delay also runs after the last page.
        delay(1000)
    }
}
