/*
 * Wraps the name given at construction in a new OtherPrintBean on each call, returning that
 * narrower subtype through a covariant override.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.OtherPrintBean

// 其他定制的数据
class OtherOrderPrintData(private val mName: String) :
    PrintDataInterface<BasePrintDataBean> {

    override fun getPrintData(): OtherPrintBean {
        return OtherPrintBean().apply {
            this.otherName = mName
        }
    }
}
