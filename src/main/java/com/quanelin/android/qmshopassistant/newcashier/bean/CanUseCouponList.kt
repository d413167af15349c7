/*
 * Mutable holder pairing the usable coupon list with its count, kept as text.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

class CanUseCouponList {
    //可用优惠券信息列表
    var canUseCouponList: MutableList<ReceiptCoupon>? = null
    //可用优惠券数量
    var couponNum: String? = null
}
