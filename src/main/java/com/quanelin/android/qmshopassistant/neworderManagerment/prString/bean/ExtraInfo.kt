/*
 * Holds one order type's sales, paid order count and refund totals, all as nullable strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

class ExtraInfo {
    var actualGmv: String? = null
    var orderTypeName: String? = null
    var payOrderCnt: String? = null
    var refundAllAmt: String? = null
    var refundOrderCnt: String? = null
}
