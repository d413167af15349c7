/*
 * Picks the builder that turns an order or refund detail into print content, keyed by the string
 * constants below. The factory is a lazily created singleton, reached through instances or, from
 * Java, obtainInstances. An unknown type yields null rather than an error.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean

class PrintDataFactory {
    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance even when several threads ask on first
         * use.
         */
        val instances by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PrintDataFactory() }
        /**
         * The JVM name is changed because the getter of instances already takes the name
         * getInstances.
         */
        @JvmName("obtainInstances") fun getInstances() = instances
        const val ORDER = "order"
        const val REFUND_ORDER = "refund_order"
        const val OTHER = "other"

        //orderData
        const val ORDER_DATA: Int = 0

        //refund orderData
        const val REFUND_DATA: Int = 1

        //orderData (v8)
        const val ORDER_DATA_J2V8 = "order_data_j2v8"

        //refund orderData(v8)
        const val REFUND_DATA_J2V8 = "refund_data_j2v8"
    }

    fun <T> getTickPrintData(
        dataType: String,
        detail: T,
        isAfterPrint: Boolean? = false,
        isPrintInvoice:Boolean? = false
    ): PrintDataInterface<BasePrintDataBean>? {
        // detail is cast to the type that dataType implies. For example, ORDER with a
        // RefundOrderDetailsResp throws ClassCastException here. A null isAfterPrint becomes
        // false, while isPrintInvoice is passed on unchanged.
        return if (dataType == ORDER) {
            OrderPrintData(detail as OrderDetail, isAfterPrint ?: false,isPrintInvoice) as PrintDataInterface<BasePrintDataBean>
        } else if (dataType == REFUND_ORDER) {
            RefundOrderPrintData(detail as RefundOrderDetailsResp, isAfterPrint ?: false) as PrintDataInterface<BasePrintDataBean>
        } else null
    }

    fun <T> getCupPrintData(dataType: String, detail: T, afterPrint: Boolean?): PrintCupInterface<BasePrintCupDataBean>? {
        // Only ORDER has a cup builder, so REFUND_ORDER and OTHER return null.
        return if (dataType == ORDER ) {
            OrderCupData(detail as OrderDetail, afterPrint ?: false) as PrintCupInterface<BasePrintCupDataBean>
        } else null
    }
}
