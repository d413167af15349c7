/*
 * All four values are nullable Strings, so callers parse points, amounts and rate themselves.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 积分抵现：会员积分、本单最多可用积分与可抵金额、rate 积分兑 1 元的比例 */
class ReceiptPointBean {
    var memberPoint: String? = null
    var maxPoint: String? = null
    var deductionAmount: String? = null
    var rate: String? = null
}
