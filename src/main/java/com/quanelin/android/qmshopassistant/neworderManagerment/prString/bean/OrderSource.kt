/*
 * Holds one order source's identifier and name with its sales, paid order, discount and refund
 * totals, every field a nullable string defaulting to null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

class OrderSource {
    var actualGmv: String? = null
    var discountAmt: String? = null
    var discountOrderCnt: String? = null
    var orderSource: String? = null
    var orderSourceName: String? = null
    var payOrderCnt: String? = null
    var refundAllAmt: String? = null
    var refundOrderCnt: String? = null
}
