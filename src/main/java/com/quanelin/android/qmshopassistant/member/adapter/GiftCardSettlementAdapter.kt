/*
 * Lists the selected gift cards in the bill with sale price, a count prefixed by x, and the gift
 * text.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.model.Template
import com.quanelin.android.qmshopassistant.member.util.getCouponIntegral

/** 账单明细：已选礼品卡的名称、售价、张数与赠送内容。 */
class GiftCardSettlementAdapter : BaseQuickAdapter<Template, BaseViewHolder>(R.layout.item_gift_card_settlement) {

    override fun convert(holder: BaseViewHolder, item: Template) {
        // Computed once, so the same text both fills tv_coupon_integral and decides whether the
        // tv_give label shows.
        val give = getCouponIntegral(context, item.giveRuleDto?.giveCoupon, item.giveRuleDto?.giveIntegral?.integral)
        // A count of 3 shows "x3"; an empty gift text hides tv_give, while tv_coupon_integral
        // stays visible but empty.
        holder.setText(R.id.tv_gift_card_name, item.name)
            .setText(R.id.tv_price, item.salePrice)
            .setText(R.id.tv_num, "x${item.checkedNum}")
            .setText(R.id.tv_coupon_integral, give)
            .setGone(R.id.tv_give, give.isEmpty())
    }
}
