/*
 * Server amounts are nullable Strings, while num and maxNum are Ints that stay 0 until the pop
 * sets them.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 自定义优惠的可优惠范围（posSettlementCalc）：totalAmount 可优惠的金额（单品为单价），
 * topAmount 最多优惠金额，bottomAmount 最低可减至金额，canRate "0" 时不可打折；
 * title、num、maxNum、settlementType 由弹窗填入
 */
class SettlementCalcBean {
    var title: String? = null
    var summary: String? = null
    var totalAmount: String? = null
    var topAmount: String? = null
    var bottomAmount: String? = null
    var canRate: String? = null
    var num: Int = 0
    var maxNum: Int = 0
    var settlementType: String? = null
}
