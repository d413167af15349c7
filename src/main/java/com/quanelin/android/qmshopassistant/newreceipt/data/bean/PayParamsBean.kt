/*
 * One payment line; for cash, payAmount is the amount received, and BuyGiftCardObservable
 * subtracts changeAmount before sending it.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 一笔支付：code 为结账方式（1 扫码，7 会员卡，12 现金…），现金的 changeAmount 为找零
 */
class PayParamsBean {
    var code: String? = null
    var paymentName: String? = null
    var payAmount: String? = null
    var changeAmount: String? = null
    var uniqueId: String? = null
    /**
     * Defaults to 1 for a new payment line.
     */
    var num: Int = 1
    var cardNo: String? = null
    var userId: String? = null
    var authCode: String? = null
    var isCcbScan: Boolean = false
    var senceNo: String? = null
    var extra: String? = null
    var name: String? = null
    var phone: String? = null
    var hangAccountDiscount: String? = null
    var enterpriseAccountNo: String? = null
    var enterpriseId: String? = null
    var enterpriseName: String? = null
}
