/*
 * Adapts a refund order's details to the print-data interface.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.print.PrintHelper
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean

// 售后单小票数据
class RefundOrderPrintData(private val detail: RefundOrderDetailsResp, private val mIsAfterPrint: Boolean) :
    PrintDataInterface<BasePrintDataBean> {
    /**
     * Each call hands the stored details and the after-print flag to PrintHelper and returns the
     * bean it builds.
     */
    override fun getPrintData(): BasePrintDataBean = PrintHelper.getPrintDataByRefundData(detail, mIsAfterPrint)
}
