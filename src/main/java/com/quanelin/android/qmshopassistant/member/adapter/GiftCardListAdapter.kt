/*
 * Lists gift card templates with face value, sale price, selected count and gift text. The add and
 * minus buttons are child clicks, and the count shown is item.checkedNum, so it changes only when
 * the row is bound again.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.model.Template
import com.quanelin.android.qmshopassistant.member.util.getCouponIntegral

/** 礼品卡列表：面值、售价、赠送内容与选购张数，加减按钮走子控件点击。 */
class GiftCardListAdapter : BaseQuickAdapter<Template, BaseViewHolder>(R.layout.item_gift_card_theme) {

    init {
        // Both ids must exist in item_gift_card_theme for their clicks to be delivered.
        addChildClickViewIds(R.id.btn_add, R.id.btn_min)
    }

    override fun convert(holder: BaseViewHolder, item: Template) {
        // getCouponIntegral builds the gift text from coupon and integral, and either may be null
        // when giveRuleDto is missing.
        holder.setText(R.id.tv_gift_card_name, item.name)
            .setText(R.id.tv_price, item.amount)
            .setText(R.id.tv_sale_price, item.salePrice)
            .setText(R.id.tv_num, item.checkedNum.toString())
            .setText(R.id.tv_coupon_integral, getCouponIntegral(context, item.giveRuleDto?.giveCoupon, item.giveRuleDto?.giveIntegral?.integral))
    }
}
