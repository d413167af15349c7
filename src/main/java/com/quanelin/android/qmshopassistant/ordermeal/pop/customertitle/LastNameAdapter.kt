/*
 * Renders grid cells for last names the same way as the first-name rows, except that a checked
 * cell's text turns white instead of the primary color. CustomerTitlePop owns and updates the
 * checked state.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.customertitle

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class LastNameAdapter :
    BaseQuickAdapter<NameItem, BaseViewHolder>(R.layout.item_last_name) {

    override fun convert(holder: BaseViewHolder, item: NameItem) {
        val checked = item.checked
        holder.setText(R.id.tv_name, item.name)
        holder.getView<TextView>(R.id.tv_name).isSelected = checked
        holder.setTextColorRes(R.id.tv_name, if (checked) R.color.white else R.color.color_333333)
    }
}
