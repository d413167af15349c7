/*
 * Binds the sub-items of a package order line. Each row shows a name, a spec line built from spec,
 * attachment and practice text, and connector lines whose visibility depends on the row's
 * position.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.ItemCombined

class NewOrderDetailPackageGoodsAdapter(val datas:MutableList<ItemCombined>) : BaseQuickAdapter<ItemCombined, BaseViewHolder>(
    R.layout.orderdetail_pgood_item,
    datas
) {
    override fun convert(holder: BaseViewHolder, item: ItemCombined) {

        // The first row hides linestart, and a lone row also hides linetwo; every later row shows
        // both lines.
        if (holder.layoutPosition == 0 && datas.size == 1) {
            holder.itemView.findViewById<TextView>(R.id.linestart)!!.visibility = View.INVISIBLE
            holder.itemView.findViewById<TextView>(R.id.linetwo)!!.visibility = View.INVISIBLE
        } else if (holder.layoutPosition == 0) {
            holder.itemView.findViewById<TextView>(R.id.linestart)!!.visibility = View.INVISIBLE
            holder.itemView.findViewById<TextView>(R.id.linetwo)!!.visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.linestart)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.linetwo)!!.visibility = View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.name)!!.text =
            item.itemName + if (item.num ?: 0 > 1) "x${item.num}" else ""

        // Missing spec, attachment or practice strings count as empty. trim removes separator
        // spaces at the ends, so the spec line is hidden exactly when all three are blank; for
        // example, practice 'hot' alone becomes 'hot'.
        val builder = StringBuilder()
            .append(item.itemSpec ?: "").append(" ")
            .append(item.itemAttachListString ?: "").append(" ")
            .append(item.practiceListString ?: "").trim()
        holder.itemView.findViewById<TextView>(R.id.tv_spec)!!.visibility = if (builder.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_spec)!!.text = builder
    }
}
