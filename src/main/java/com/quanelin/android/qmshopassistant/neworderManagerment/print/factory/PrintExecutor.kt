/*
 * Hands out print executors through one lazily created, synchronized singleton. The ticket path
 * asks PrintDataFactory for print data by dataType and wraps the result in PrintExecutorImpFactory
 * for templateType. Cup labels go straight to PrintCupExecutorImpFactory. The print-centre methods
 * delegate to PrintCenterUtils with a fixed 1 and the order number as route key, or an empty
 * string when it is null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.content.Context
import com.quanelin.android.printer.QmPrintExecutor
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.SpecificGoodsIds
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.PrintCenterUtils
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero

open class PrintExecutor {

    fun <T> getPrintTicketExecutor(
        context: Context,
        dataType: String,
        templateType: String,
        isAfterPrint: Boolean? = null,
        detail: T, //各种type的对象
        isPrintInvoice: Boolean = false
    ): QmPrintExecutor? {
        val tickPrintData =
            PrintDataFactory.instances.getTickPrintData(dataType, detail, isAfterPrint, isPrintInvoice)
        // Returns null when the factory has no data for dataType or that data yields no print
        // data; no executor is built in that case.
        return tickPrintData?.getPrintData()?.let {
            PrintExecutorImpFactory(
                templateType,
                it,
                context
            )
        }

    }


    fun <T> getJ2TicketExecutor() {
    }

    /**
     * Builds a new executor on each call from the given cup data and template type; it never
     * returns null.
     */
    fun <T : BasePrintCupDataBean> getPrintCupExecutor(
        templateType: String,
        cupData: T
    ): QmPrintExecutor {
        //数据封装
        return PrintCupExecutorImpFactory(cupData,templateType)

    }

    /** The print centre prints an order's labels again from its formatted text, by the label rules. */
    fun getPrintCenterLabelExecutor(printerString: String, detail: OrderDetail) =
        PrintCenterUtils.printTscOrder(printerString, 1, routeKey = detail.orderNo.orEmpty())

    /** The print centre prints an order's ticket again by the ticket rules, with only its lines whose goods are in [foodIds]. */
    fun getPrintCenterTicketExecutor(printerString: String, foodIds: List<String>, detail: OrderDetail) =
        PrintCenterUtils.printEscOrder(printerString, 1, detail.itemList.orEmpty().withIndex().filter { it.value.goodsId in foodIds }
            .mapTo(ArrayList()) { SpecificGoodsIds(it.index, it.value.num.toIntOrZero()) }, detail.orderNo.orEmpty())

    companion object {
        val instances: PrintExecutor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PrintExecutor()
        }
        // The property getter already compiles to getInstances on the JVM, so this function needs
        // a different JVM name to avoid a clashing signature. Kotlin callers still call it
        // getInstances.
        @JvmName("obtainInstances") fun getInstances() = instances
    }

}
