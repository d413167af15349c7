/*
 * Shows each order type as a checkbox labelled with its name and checked from its open flag.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.OrderTypeCheckBean

class PrintOrderTypeAdapter(var datas: MutableList<OrderTypeCheckBean>) :
    BaseQuickAdapter<OrderTypeCheckBean, BaseViewHolder>(
        R.layout.item_order_type_check,
        datas
    ) {

    override fun convert(holder: BaseViewHolder, item: OrderTypeCheckBean) {
        holder.itemView.findViewById<CheckBox>(R.id.cbPrintOrderType)!!.text = item.name
        // Only open equal to true checks the box; any other value unchecks it on every bind,
        // clearing recycled state.
        holder.itemView.findViewById<CheckBox>(R.id.cbPrintOrderType)!!.isChecked = item.open == true
    }
}
