/*
 * Lists ranked goods with name, sales count, sales amount and share of the total as a percentage.
 * It also supports load-more paging through LoadMoreModule, and stripes rows on their root layout.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter

import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.GoodStatementVo
import com.quanelin.android.qmshopassistant.R

/**
 * The adapter works on its own mutable copy of datas. Later changes to datas do not reach the
 * displayed rows.
 */
class GoodStatementAdapter(var datas: List<GoodStatementVo>) :
    BaseQuickAdapter<GoodStatementVo, BaseViewHolder>(
        R.layout.good_statement_item,
        datas.toMutableList()
    ),LoadMoreModule {
    var position = 0

    override fun convert(holder: BaseViewHolder, item: GoodStatementVo) {

        holder.setText(R.id.sortno, "${item.rank}")
        holder.setText(R.id.name, item.goods_name)
        holder.setText(R.id.salenum, item.goods_sale_num_v2)
        holder.setText(R.id.saleMoneyRate, "¥"+ item.order_goods_amount)
        // The proportion string is a fraction scaled to a percent, so "0.25" becomes 25.00%. It
        // must parse as a number, because toFloat has no fallback here.
        val v = String.format("%.2f", item.order_goods_amount_proportion.toFloat() * 100)
        holder.setText(R.id.sakeRate,  "${v}%")
        // Even positions are white and odd ones are #f7f7f7. The colour goes on the inner root
        // layout, not on itemView.
        if(holder.bindingAdapterPosition%2==0){
            holder.itemView.findViewById<LinearLayout>(R.id.root)!!.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.root)!!.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
    }


}
