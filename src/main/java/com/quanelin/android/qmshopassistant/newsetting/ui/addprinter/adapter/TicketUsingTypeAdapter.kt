/*
 * Lists ticket uses from PrintOptionalRuleConfigBean items by desc and marks the one at
 * selectItemPosition with the yellow card background and the select icon. convert reads the base
 * adapter's list, so assigning a new list to datas alone does not change what is shown.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean

/**
 *小票用途适配器
 */
class TicketUsingTypeAdapter(var datas: MutableList<PrintOptionalRuleConfigBean>) :
    BaseQuickAdapter<PrintOptionalRuleConfigBean, BaseViewHolder>(R.layout.item_ticket_using_type, datas) {
    //选中
    var selectItemPosition = 0

    override fun convert(holder: BaseViewHolder, item: PrintOptionalRuleConfigBean) {
        holder.setText(R.id.tv_item_name, item.desc)
        // Background and icon are set in both branches, so a recycled row never keeps the previous
        // highlight. With the default selectItemPosition of 0, the first use starts selected.
        if (selectItemPosition == getItemPosition(item)) {
            holder.setBackgroundResource(R.id.cl_item, R.drawable.store_four_yellow_bg)
            holder.setVisible(R.id.iv_select_icon,true)
        } else {
            holder.setBackgroundResource(R.id.cl_item, R.drawable.store_four_bg)
            holder.setVisible(R.id.iv_select_icon,false)
        }
    }
}
