package com.quanelin.android.qmshopassistant.aliabcp.sku

/**
 * 当前一笔 ABCP 交易：订单号与刷脸支付的 ftoken
 */
object ABCPTradeRecord {
    var tradeNo: String? = null
    var ftoken: String? = null
}
