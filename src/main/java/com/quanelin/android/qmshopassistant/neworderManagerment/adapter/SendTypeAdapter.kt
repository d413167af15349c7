/*
 * Lists delivery platforms by name and marks the row at mSelectItemPosition as selected through
 * the selected state of its text and icon.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.SendTypeBeanItem

class SendTypeAdapter(var datas: List<SendTypeBeanItem>) :
    BaseQuickAdapter<SendTypeBeanItem, BaseViewHolder>(R.layout.item_send_type, datas.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: SendTypeBeanItem) {
        holder.setText(R.id.tv_send_type, item.platformName)
        if (mSelectItemPosition == getItemPosition(item)) {
            holder.getView<TextView>(R.id.tv_send_type).isSelected = true
            holder.getView<ImageView>(R.id.iv_select_icon).isSelected = true
        } else {
            holder.getView<TextView>(R.id.tv_send_type).isSelected = false
            holder.getView<ImageView>(R.id.iv_select_icon).isSelected = false
        }
    }

    /**
     * Starts at 0, so the first row is selected; rows only show a new value once they are rebound,
     * e.g. after notifyDataSetChanged.
     */
    var mSelectItemPosition = 0

}
