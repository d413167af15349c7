/*
 * Builds the gift card's display strings from coupon lists and template fields. Each function
 * reads only its arguments and string resources, and leaves out any part that has no value.
 */
package com.quanelin.android.qmshopassistant.member.util

import android.content.Context
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.model.GiveCoupon
import com.quanelin.android.qmshopassistant.member.model.Template

/** 赠送内容：优惠券总张数与积分，如 "2 pcs coupons + 100 points"；都没有时为空串。 */
fun getCouponIntegral(ctx: Context, giveCoupon: List<GiveCoupon>?, integral: String?): String {
    // A null list counts as zero coupons; two entries with counts 1 and 2 give 3.
    val couponNum = giveCoupon?.sumOf { it.count } ?: 0
    // Parts that are absent drop out through listOfNotNull, so the " + " separator appears only
    // when both exist. Points that are null, not an integer or not above zero leave only the
    // coupon part.
    return listOfNotNull(
        if (couponNum > 0) ctx.getString(R.string.gift_card_give_coupon, couponNum) else null,
        if ((integral?.toIntOrNull() ?: 0) > 0) ctx.getString(R.string.gift_card_give_integral, integral) else null
    ).joinToString(" + ")
}

/** 有效期：有起止日期时为 "起 ~ 止"，否则为购买后 validTime 个 bindValidUnit。 */
fun getValidityPeriod(ctx: Context, template: Template): String =
    if (!template.validBeginDate.isNullOrEmpty() || !template.validEndDate.isNullOrEmpty())
        "${template.validBeginDate.orEmpty()} ~ ${template.validEndDate.orEmpty()}"
    else ctx.getString(R.string.gift_card_valid_after_buy, template.validTime.orEmpty(), template.bindValidUnit.orEmpty())
