/*
 * Shows each discount entry's name in a row and marks the label and select icon selected when its
 * check flag is set.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.DiscountListBeanItem

class DisCountChannelAdapter(var datas: MutableList<DiscountListBeanItem>) :
    BaseQuickAdapter<DiscountListBeanItem, BaseViewHolder>(
        R.layout.item_new_print_setting_group,
        datas
    ) {
    override fun convert(holder: BaseViewHolder, item: DiscountListBeanItem) {
        holder.setText(R.id.tv, item.name)
        // Selection is set on every bind, true or false, so a recycled row never keeps the
        // previous entry's state.
        holder.getView<TextView>(R.id.tv).isSelected = item.check
        holder.getView<ImageView>(R.id.iv_select_icon).isSelected = item.check
    }
}
