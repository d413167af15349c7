/*
 * Fills one item_gift_card_coupon row from a GiveCoupon: the template name, the threshold
 * description and a count label prefixed with x.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.model.GiveCoupon

/** 礼品卡详情里的赠券：券名、门槛说明与张数。 */
class MemberCouponAdapter : BaseQuickAdapter<GiveCoupon, BaseViewHolder>(R.layout.item_gift_card_coupon) {

    override fun convert(holder: BaseViewHolder, item: GiveCoupon) {
        // The setText calls chain on the holder, so all three views are set in one pass; a count
        // of 3 shows as x3.
        holder.setText(R.id.tv_coupon_type, item.templateName)
            .setText(R.id.tv_coupon_price, item.tresholdTypeDesc)
            .setText(R.id.tv_slice, "x${item.count}")
    }
}
