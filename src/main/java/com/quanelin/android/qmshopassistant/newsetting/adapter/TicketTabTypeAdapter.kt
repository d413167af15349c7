/*
 * Displays ticket-type tabs and highlights one of them: the tab whose position equals
 * selectItemPosition gets white text on a yellow background, and every other tab gets dark text on
 * an outlined background.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.print_temple.entry.PrintRuleConfigBean

class TicketTabTypeAdapter(var datas: MutableList<PrintRuleConfigBean>) :
    BaseQuickAdapter<PrintRuleConfigBean, BaseViewHolder>(
        R.layout.item_ticket_tab_type,
        datas
    ) {

    /**
     * Starts at 0, so the first tab is highlighted. The value is only read in convert, so after it
     * changes, the affected rows must be rebound before they repaint.
     */
    var selectItemPosition = 0
    override fun convert(holder: BaseViewHolder, item: PrintRuleConfigBean) {
        holder.setText(R.id.tv_item_type, item.des)
        if (selectItemPosition == getItemPosition(item)) {
            holder.setTextColor(R.id.tv_item_type, ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.setBackgroundResource(R.id.tv_item_type, R.drawable.shape_ticket_type_yellow_bg)
        } else {
            holder.setTextColor(R.id.tv_item_type, ContextCompat.getColor(holder.itemView.context,R.color.color_333333))
            holder.setBackgroundResource(R.id.tv_item_type, R.drawable.shape_ticket_type_stroke_bg)
        }
    }
}
