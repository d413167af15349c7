/*
 * Holds the order number and pay result code as nullable Strings.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 一键核销的返回
 */
class PaymentNuclearOneBean {
    var orderNo: String? = null
    var payResultCode: String? = null
}
