/*
 * Every field is a nullable String that defaults to null, amounts included, so callers parse
 * discountAmount and trueDiscountAmount themselves.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 订单确认中的一项优惠；disType "1" 商品优惠，"2" 订单优惠；discountId "10012" 为抹零
 */
class ConfirmOrderDiscountBean {
    var discountId: String? = null
    var discountName: String? = null
    var discountType: String? = null
    var discountClassify: String? = null
    var disType: String? = null
    var discountAmount: String? = null
    var trueDiscountAmount: String? = null
    var discountSummary: String? = null
    var uniqDisId: String? = null
    var verifyId: String? = null
}
