/*
 * Contract for ticket builders: one call returns a single printable bean.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean

interface PrintDataInterface<T:BasePrintDataBean> {
    fun getPrintData(): T
}
