/*
 * Plain holder for one record; every field, amounts, balance and time included, is a nullable
 * String.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 实体卡消费记录的一行 */
class SubstanceCardHis {
    var cardNo: String? = null
    var cardName: String? = null
    var orderNo: String? = null
    var storeName: String? = null
    var tradeType: String? = null
    var tradeAmount: String? = null
    var balance: String? = null
    var tradeTime: String? = null
}
