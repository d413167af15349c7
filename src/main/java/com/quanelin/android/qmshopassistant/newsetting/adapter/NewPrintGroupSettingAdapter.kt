/*
 * Shows each store category's name in a row, reusing the discount row layout, and marks label and
 * icon selected from isTrue.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.StoreCategoryBeanItem

class NewPrintGroupSettingAdapter(data: ArrayList<StoreCategoryBeanItem>) :
    BaseQuickAdapter<StoreCategoryBeanItem, BaseViewHolder>(
        R.layout.item_new_print_setting_group,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: StoreCategoryBeanItem) {
        holder.setText(R.id.tv, item.categoryName)
        // Both views get the same flag on every bind, so they stay in step and recycled rows are
        // reset.
        holder.getView<TextView>(R.id.tv).isSelected = item.isTrue
        holder.getView<ImageView>(R.id.iv_select_icon).isSelected = item.isTrue
    }
}
