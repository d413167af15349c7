/*
 * A coupon as the receipt pages list it: its title, threshold and expiry text, whether it can be
 * used, and whether it is selected for the order.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

/** 会员可用（或按券码查到）的优惠券 */
class ReceiptCoupon {
    var cardId: String? = null
    var userId: String? = null
    /** 1 已注册会员的券，2 未注册会员的券 */
    var registerCoupon: Int? = null
    var disType: String? = null
    var title: String? = null
    var threshold: String? = null
    var couponTypeDesc: String? = null
    var promotionMethod: String? = null
    var expireText: String? = null
    /** "1" 可用 */
    var unUseStatus: String? = null
    var unUseDesc: String? = null
    /** 0 未选择 1 已选中 */
    var selectStatus: String? = null
}
