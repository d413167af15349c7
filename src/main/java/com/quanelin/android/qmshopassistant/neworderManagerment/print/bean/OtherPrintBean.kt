/*
 * Extends the base print bean with one extra nullable name.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

class OtherPrintBean: BasePrintDataBean() {
    var otherName:String? = null
}
