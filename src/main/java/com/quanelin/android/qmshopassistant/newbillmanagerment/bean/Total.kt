/*
 * Holds nullable string totals for amounts, order counts and refund figures in a statistics
 * result.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

class Total {
    var amt: String? = null
    var arriveAmt: String? = null
    var diffAmt: String? = null
    var orderCnt: String? = null
    var orderRefundsCnt: String? = null
    var refundsAmt: String? = null
}
