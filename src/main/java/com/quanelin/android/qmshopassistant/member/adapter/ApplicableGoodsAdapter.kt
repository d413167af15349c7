/*
 * Binds the goods a gift card applies to, one row per ViewGoods, and hides the price on rows that
 * have none.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.model.ViewGoods

/** 礼品卡适用商品或分类：商品显示名称与最低价，分类只显示分类名。 */
class ApplicableGoodsAdapter : BaseQuickAdapter<ViewGoods, BaseViewHolder>(R.layout.item_view_goods) {

    override fun convert(holder: BaseViewHolder, item: ViewGoods) {
        // A null name falls back to categoryName; a null or empty showPriceLow hides the price
        // view, so category rows show only their name.
        holder.setText(R.id.tv_goods_name, item.name ?: item.categoryName)
            .setText(R.id.tv_price, item.showPriceLow)
            .setGone(R.id.tv_price, item.showPriceLow.isNullOrEmpty())
    }
}
