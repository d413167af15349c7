/*
 * Binds each BottomInfo row as "title:" followed by its value, drawing the value in color_ff2020
 * for types 2 and 3 and in color_333333 for every other type.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.orderManagerment.data.BottomInfo

/**
 * toMutableList gives the adapter its own list, so later changes to the caller's list do not reach
 * it.
 */
class BottomInfoAdapter(datas: List<BottomInfo>) :
    BaseQuickAdapter<BottomInfo, BaseViewHolder>(R.layout.orderdetail_bottom_info_item, datas.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: BottomInfo) {
        holder.setText(R.id.title, "${item.title}:")
        holder.setText(R.id.num, item.value)
        // Both branches set a colour because row views are recycled, and a reused view would
        // otherwise keep the last row's colour.
        if (item.type == 2 || item.type == 3) {
            holder.itemView.findViewById<TextView>(R.id.num)!!
                .setTextColor(ContextCompat.getColor(context, R.color.color_ff2020))
        } else {
            holder.itemView.findViewById<TextView>(R.id.num)!!
                .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }
}
