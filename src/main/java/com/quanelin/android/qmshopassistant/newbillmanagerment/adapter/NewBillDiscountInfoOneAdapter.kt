/*
 * Fills each row of the discount info list with its two text fields and stripes the rows by
 * adapter position, alternating white and grey.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.adapter

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class NewBillDiscountInfoOneAdapter(dataList: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_new_bill_discount_info_one,
    dataList
) {
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tv_one, "11111 Text")
        holder.setText(R.id.tv_two, "￥0")

        //第二个LinearLayout 显示灰色

        if (holder.bindingAdapterPosition % 2 == 0) {
            // Even positions (0, 2, 4) are white and odd ones are grey. The colour is set on every
            // bind, so a recycled row never keeps its old shade.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            // Position 1 lands here: 1 % 2 is 1, so the second row is grey.
            holder.itemView.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
    }
}
