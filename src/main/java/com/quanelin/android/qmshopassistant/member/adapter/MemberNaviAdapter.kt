/*
 * Renders the left navigation entries and marks one as selected. setSelectPosition stores the
 * index and rebinds every row, and convert then selects only the row whose adapter position
 * matches.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.model.NaviItem

class MemberNaviAdapter(data: MutableList<NaviItem>) :
    BaseQuickAdapter<NaviItem, BaseViewHolder>(R.layout.member_left_navi, data) {
    private var mSelectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: NaviItem) {
        holder.setText(R.id.text, item.text)
        holder.itemView.isSelected = holder.bindingAdapterPosition == mSelectedPosition
    }


    fun setSelectPosition(position: Int) {
        mSelectedPosition = position
        // A full refresh is used so that both the previously selected row and the new one are
        // rebound.
        notifyDataSetChanged()
    }
}
