/*
 * Binds stored-value rows with source text, non-refund order count and GMV as a yuan price. It
 * stripes rows by position, like the other bill detail adapters.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.qmshopassistant.R

class BillStoredValueInfoAdapter(data: List<BusinessStatementVo.StoredValueBean>?) :
    BaseQuickAdapter<BusinessStatementVo.StoredValueBean, BaseViewHolder>(
        R.layout.bill_discount_item_2,
        data?.toMutableList()
    ){
    override fun convert(holder: BaseViewHolder, item: BusinessStatementVo.StoredValueBean) {
        holder.setText(R.id.tv_one,item.order_source_text)
        // The order count string is shown as received, with no parsing.
        holder.setText(R.id.tv_two,item.no_refund_order_cnt)
        // A null or empty gmv shows as ¥0.00, and "8.1" shows as ¥8.10.
        holder.setText(R.id.tv_three,"¥"+String.format("%.2f",if (item.gmv.isNullOrEmpty()) 0f else item.gmv.toFloat()))
        if(holder.bindingAdapterPosition%2==0){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
    }
}
