/*
 * Pairs a required member with a coupon that may be null.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class DisCardInfo(
    var member: MemberInfoVo,
    var coupon: CouponBean?,
)
