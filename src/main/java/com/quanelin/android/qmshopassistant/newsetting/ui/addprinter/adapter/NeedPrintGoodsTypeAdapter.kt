/*
 * Shows store categories as name chips whose background marks whether each category is chosen,
 * read from the item's isTrue flag. This adapter only reads the flag, so toggling a category means
 * flipping isTrue on the item and refreshing that row.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.StoreCategoryBeanItem

/**
 * 需要打印的商品适配器
 */
class NeedPrintGoodsTypeAdapter(datas: MutableList<StoreCategoryBeanItem>) :
    BaseQuickAdapter<StoreCategoryBeanItem, BaseViewHolder>(
        R.layout.item_need_printer_goods_type,
        datas
    ) {
    override fun convert(holder: BaseViewHolder, item: StoreCategoryBeanItem) {
        holder.setText(R.id.tv_grout_item_name, item.categoryName)
        // Each branch sets a background, so a recycled view never keeps the previous item's
        // highlight.
        if (item.isTrue) {
            holder.setBackgroundResource(R.id.tv_grout_item_name, R.drawable.store_four_yellow_bg)
        } else {
            holder.setBackgroundResource(R.id.tv_grout_item_name, R.drawable.shape_store_four_grey)
        }
    }
}
