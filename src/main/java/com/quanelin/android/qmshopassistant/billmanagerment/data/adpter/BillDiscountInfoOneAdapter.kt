/*
 * Binds discount detail rows into the bill_discount_item_1 layout. Each row shows its summary and
 * its non-refund discount amount as a yuan price, and rows alternate white and light grey by
 * position.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.qmshopassistant.R

class BillDiscountInfoOneAdapter(datas: ArrayList<BusinessStatementVo.DiscountDetailBean>?) :
    BaseQuickAdapter<BusinessStatementVo.DiscountDetailBean, BaseViewHolder>(
        R.layout.bill_discount_item_1,
        datas
    ){
    override fun convert(holder: BaseViewHolder, item: BusinessStatementVo.DiscountDetailBean) {
        holder.setText(R.id.tv_one,item.summary)
        // A null or empty amount shows as ¥0.00. Otherwise the string is parsed as a float and
        // formatted to two places, so "3.5" shows as ¥3.50.
        holder.setText(R.id.tv_two,"¥"+String.format("%.2f",if (item.no_refund_discount_amount.isNullOrEmpty()) 0f else item.no_refund_discount_amount.toFloat()))
        // Even binding positions get white and odd ones get #f7f7f7, so the rows read as stripes.
        if(holder.bindingAdapterPosition%2==0){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
    }
}
