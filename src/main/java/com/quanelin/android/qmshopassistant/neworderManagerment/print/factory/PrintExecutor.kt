package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.content.Context
import com.quanelin.android.printer.QmPrintExecutor

open class PrintExecutor {

    fun <T> getPrintTicketExecutor(
        context: Context,
        dataType: String,
        templateType: String,
        isAfterPrint: Boolean? = null,
        detail: T, //各种type的对象
        isPrintInvoice: Boolean = false
    ): QmPrintExecutor? {
        // Returns null when the factory yields no data or no printData; no executor is created
        // then.
        val tickPrintData =
            PrintDataFactory.instances.getTickPrintData(dataType, detail, isAfterPrint, isPrintInvoice)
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
     * Always returns a new executor; unlike the ticket path there is no null case.
     */
    fun <T : BasePrintCupDataBean> getPrintCupExecutor(
        templateType: String,
        cupData: T
    ): QmPrintExecutor {
        //数据封装
        return PrintCupExecutorImpFactory(cupData,templateType)

    }

    companion object {
        /**
         * One shared instance, created under a lock on first access.
         */
        val instances: PrintExecutor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PrintExecutor()
        }
        @JvmName("obtainInstances") fun getInstances() = instances
    }

}
