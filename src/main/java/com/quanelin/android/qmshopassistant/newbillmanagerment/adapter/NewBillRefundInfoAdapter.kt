/*
 * Fills each row of the refund info list with three text fields and colours the rows in
 * alternating stripes according to their adapter position.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.adapter

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class NewBillRefundInfoAdapter(dataList: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_new_bill_refund_info,
        dataList
    ) {
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tv_one, "item.source")
        holder.setText(R.id.tv_two, "item.refund_cmt")
        holder.setText(R.id.tv_three, "￥0")


        //第二个LinearLayout 显示灰色
        if (holder.bindingAdapterPosition % 2 == 0) {
            // Both branches set a colour on every bind. This matters because holders are reused: a
            // row that was grey at an odd position must turn white again at an even one.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            // Odd positions such as 1 and 3 get the grey background.
            holder.itemView.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
    }
}
