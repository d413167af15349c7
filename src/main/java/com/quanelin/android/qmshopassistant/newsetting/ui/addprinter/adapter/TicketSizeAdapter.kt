/*
 * Lists ticket sizes by their desc, with a checked icon on the row at selectItemPosition and an
 * unchecked icon elsewhere. It follows the same single-choice pattern as the paper size list,
 * using TicketTypeBeanItem rows.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.TicketTypeBeanItem

/**
 *小票尺寸适配器
 */
class TicketSizeAdapter(datas: MutableList<TicketTypeBeanItem>) :
    BaseQuickAdapter<TicketTypeBeanItem, BaseViewHolder>(R.layout.item_ticket_size, datas) {
    //选中
    var selectItemPosition = 0

    override fun convert(holder: BaseViewHolder, item: TicketTypeBeanItem) {
        holder.setText(R.id.tv_size, item.desc)
        // selectItemPosition starts at 0, so the first row is checked. The caller must set another
        // index and refresh the rows for a different choice to show.
        if (selectItemPosition == getItemPosition(item)) {
            holder.setImageResource(R.id.iv_choose, R.drawable.icon_ticket_size_s)
        } else {
            holder.setImageResource(R.id.iv_choose, R.drawable.icon_ticket_size_n)
        }
    }
}
