/*
 * Contract for cup label builders: one call returns a list of beans.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

interface PrintCupInterface<T:BasePrintCupDataBean> {
    fun getPrintData(): List<T>
}
