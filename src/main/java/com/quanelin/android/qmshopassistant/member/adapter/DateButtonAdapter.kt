/*
 * Renders four fixed date-range tags (yesterday, 3, 7 and 30 days) and highlights the tag whose
 * index equals position.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class DateButtonAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.bill_manager_filter, arrayListOf("昨天", "3天", "7天", "30天")) {
    /**
     * Index of the highlighted tag, 0 by default. Changing it only affects rows bound afterwards,
     * so the caller must trigger a refresh.
     */
    var position = 0
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tag_text, item)
        holder.itemView.findViewById<TextView>(R.id.tag_text)!!.isSelected = holder.bindingAdapterPosition == position
    }
}
