/*
 * Holds one payment type's totals, each value a nullable string.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

class ActualPay {
    var actualGmv: String? = null
    var avgActualGmv: String? = null
    var payOrderCnt: String? = null
    var payTypeName: String? = null
}
