/*
 * A mutable coupon entry whose number, name and template id all default to null.
 */
package com.quanelin.android.qmshopassistant.member.model

data class MRRCoupon(
    var couponNum:String? = null,
    var couponName:String? = null,
    var couponTemplateId:String? = null,
)
