/*
 * Binds refund detail rows into three columns: source, refund comment and refund amount as a yuan
 * price. Rows alternate white and light grey by their binding position.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.qmshopassistant.R

class BillRefundInfoAdapter(data: ArrayList<BusinessStatementVo.RefundDetailsBean>?) :
    BaseQuickAdapter<BusinessStatementVo.RefundDetailsBean, BaseViewHolder>(
        R.layout.bill_discount_item_2,
        data
    ){
    override fun convert(holder: BaseViewHolder, item: BusinessStatementVo.RefundDetailsBean) {
        holder.setText(R.id.tv_one,item.source)
        holder.setText(R.id.tv_two,item.refund_cmt)
        // A null or empty refund_amt shows as ¥0.00. Otherwise the string is parsed and formatted
        // to two places, so "20" shows as ¥20.00.
        holder.setText(R.id.tv_three,"¥"+String.format("%.2f",if (item.refund_amt.isNullOrEmpty()) 0f else item.refund_amt.toFloat()))
        if(holder.bindingAdapterPosition%2==0){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
    }
}
