/*
 * Process-wide state of the current ABCP trade; ABCPProvider sets and clears its trade.
 */
package com.quanelin.android.qmshopassistant.aliabcp.sku

/**
 * 当前一笔 ABCP 交易：订单号、刷脸支付的 ftoken、金额、交易号与付款码
 */
object ABCPTradeRecord {
    var tradeNo: String? = null
    var ftoken: String? = null
    var trade: ABCPTrade? = null
    var transactionId: String? = null
    var bar_code: String? = null
}
