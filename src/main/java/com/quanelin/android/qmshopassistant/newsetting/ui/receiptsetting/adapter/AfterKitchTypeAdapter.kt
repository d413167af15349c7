/*
 * Shows print rule options in a list that highlights at most one row. Setting selectItemPosition
 * redraws every row. During that redraw, convert gives the row whose position equals the selection
 * the yellow background and the check icon, and resets every other row to the plain background.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.receiptsetting.adapter

import android.util.Log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean

class AfterKitchTypeAdapter(public var datas:MutableList<PrintOptionalRuleConfigBean>)
    :BaseQuickAdapter<PrintOptionalRuleConfigBean,BaseViewHolder>(R.layout.item_ticket_using_type,datas){

    //选择的下标
    var selectItemPosition:Int=0
        set(value) {
            Log.d("TAG", "selectItemPosition : value = $value")
            // The field is stored before notifyDataSetChanged, so the rebind reads the new
            // position. The full refresh also clears the old highlight.
            field=value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: PrintOptionalRuleConfigBean) {
        holder.setText(R.id.tv_item_name,item.desc)
        // The default selection of 0 highlights the first item until something changes
        // selectItemPosition.
        if (selectItemPosition==getItemPosition(item)) {
            holder.setBackgroundResource(R.id.cl_item,R.drawable.store_four_yellow_bg)
            holder.setVisible(R.id.iv_select_icon,true)
        }else{
            holder.setBackgroundResource(R.id.cl_item,R.drawable.store_four_bg)
            holder.setVisible(R.id.iv_select_icon,false)
        }
    }
}
