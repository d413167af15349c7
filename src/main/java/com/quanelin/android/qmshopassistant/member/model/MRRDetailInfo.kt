/*
 * A mutable record of deposit and gift values as strings, plus a nullable list of MRRCoupon
 * entries.
 */
package com.quanelin.android.qmshopassistant.member.model

data class MRRDetailInfo(
    var depositValue: String? = null,
    var giftIntegral: String? = null,
    var presentDepositValue: String? = null,
    var couponList:List<MRRCoupon>? = null
)
