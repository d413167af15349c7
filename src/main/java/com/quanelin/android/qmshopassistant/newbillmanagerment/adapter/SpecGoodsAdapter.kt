/*
 * Shows the sales list for goods specs with a 1-based row number, the spec name, the quantity sold
 * and the amount prefixed with ￥. Rows alternate between white and grey. Implementing
 * LoadMoreModule enables BaseQuickAdapter's load-more support, which gives access to
 * loadMoreModule.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.adapter

import android.graphics.Color
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.Result

class SpecGoodsAdapter (datas: MutableList<Result>):
    BaseQuickAdapter<Result, BaseViewHolder>(R.layout.item_spec_goods, datas), LoadMoreModule {
    /**
     * Refers to the list given at construction. Nothing in this class reads it or keeps it in step
     * with the adapter's data.
     */
    var datas : List<Result> = datas
    var position : Int = 0

    /**
     * With one header, the first data row has bindingAdapterPosition 1, so its number is 1 - 1 + 1
     * = 1.
     */
    override fun convert(holder: BaseViewHolder, item: Result) {
        // Numbering is 1-based, so the first row shows "1". The holder's position gives each row
        // its own index.
        holder.setText(R.id.item_no,"${holder.bindingAdapterPosition - headerLayoutCount + 1}")
        holder.setText(R.id.item_name,"${item.goodsSpecName}")
        holder.setText(R.id.item_num,"${item.goodsSaleNum}")
        holder.setText(R.id.saleMoneyRate,"￥${item.orderGoodsAmount}")

//       背景颜色
        if (holder.bindingAdapterPosition % 2 == 0) {
            // The stripe uses the raw position, headers included, unlike the number. With one
            // header, the first data row (position 1) is grey.
            holder.itemView.findViewById<LinearLayout>(R.id.root)!!.setBackgroundColor(
                ContextCompat.getColor(context,R.color.white))
        } else {
            // The lookup uses !!, so item_spec_goods must contain a LinearLayout with id root, or
            // binding throws.
            holder.itemView.findViewById<LinearLayout>(R.id.root)!!.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
    }
}
