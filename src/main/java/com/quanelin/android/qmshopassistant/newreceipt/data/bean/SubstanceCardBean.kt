/*
 * use is a nullable Boolean, so null is distinct from false; useAmount starts at 0.0.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 实体储值卡：卡号、卡名、余额；use 为 false 时不可用，unuseMsg 为原因。checked/useAmount 是本单的选择与抵扣金额
 */
class SubstanceCardBean {
    var cardNo: String? = null
    var cardName: String? = null
    var amount: String? = null
    var use: Boolean? = null
    var unuseMsg: String? = null
    var checked: Boolean = false
    var useAmount: Double = 0.0
}
