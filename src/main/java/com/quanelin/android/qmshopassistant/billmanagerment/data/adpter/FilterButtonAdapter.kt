/*
 * Shows fixed date-range tags (today, yesterday, 3, 7 and 30 days). Only the tag whose index
 * equals position is marked selected.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class FilterButtonAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.bill_manager_filter,
    arrayListOf("今天", "昨天", "3天", "7天", "30天")
) {

    /**
     * Index of the selected tag. Rows must be rebound after it changes before the highlight moves.
     */
    var position = 0
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tag_text, item)
        holder.itemView.findViewById<TextView>(R.id.tag_text)!!.isSelected = (holder.bindingAdapterPosition == position)
    }


}
