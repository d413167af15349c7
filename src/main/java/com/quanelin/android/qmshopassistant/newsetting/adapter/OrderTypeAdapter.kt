/*
 * Lists print rule options by their description and styles each row from its isOpen() value: 1
 * gets the yellow background with the select icon shown, anything else the plain background with
 * the icon hidden.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean

class OrderTypeAdapter(var datas: MutableList<PrintOptionalRuleConfigBean>) :
    BaseQuickAdapter<PrintOptionalRuleConfigBean, BaseViewHolder>(
        R.layout.item_order_type_type,
        datas
    ) {

    override fun convert(holder: BaseViewHolder, item: PrintOptionalRuleConfigBean) {
        holder.setText(R.id.tv_item_name, item.desc)

        // Both branches set background and icon, so recycled rows never keep the previous item's
        // look.
        if (item.isOpen() == 1){
            holder.setBackgroundResource(R.id.cl_item,R.drawable.store_four_yellow_bg)
            holder.setVisible(R.id.iv_select_icon,true)
        }else{
            holder.setBackgroundResource(R.id.cl_item,R.drawable.store_four_bg)
            holder.setVisible(R.id.iv_select_icon,false)
        }

    }
}
