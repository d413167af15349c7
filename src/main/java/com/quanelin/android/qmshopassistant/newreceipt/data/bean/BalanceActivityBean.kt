/*
 * Mutable holder; every field is a nullable String except amountThreshold, which starts false.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 余额支付活动：amount 优惠金额；amountThreshold 为 true 时需余额付清剩余全部金额 */
class BalanceActivityBean {
    var activityId: String? = null
    var activityName: String? = null
    var disType: String? = null
    var amount: String? = null
    var amountThreshold: Boolean = false
}
