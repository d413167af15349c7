/*
 * Binds each NameItem into a row of the first-name list, setting the name text, a selected state
 * on the TextView and the primary color when checked, otherwise color_333333. It only renders;
 * CustomerTitlePop flips checked and refreshes the list.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.customertitle

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class FirstNameAdapter :
    BaseQuickAdapter<NameItem, BaseViewHolder>(R.layout.item_first_name) {

    override fun convert(holder: BaseViewHolder, item: NameItem) {
        val checked = item.checked
        holder.setText(R.id.tv_name, item.name)
        holder.getView<TextView>(R.id.tv_name).isSelected = checked
        holder.setTextColorRes(R.id.tv_name, if (checked) R.color.colorPrimary else R.color.color_333333)
    }
}
