/*
 * Shows payment-method rows with total amount, order count and average per order. It masks all
 * three figures for pay type "4" when isHideAmount is set, and stripes rows on their root layout.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter

import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.qmshopassistant.R

class PayMethodAdapter(var datas: List<BusinessStatementVo.PayTypeBean>?,var isHideAmount:Boolean = false) :
    BaseQuickAdapter<BusinessStatementVo.PayTypeBean, BaseViewHolder>(
        R.layout.bill_pay_method_item,
        datas?.toMutableList()
    ) {
    var position = 0

    override fun convert(holder: BaseViewHolder, item: BusinessStatementVo.PayTypeBean) {

        holder.setText(R.id.name, item.pay_type_text)
        // pay type "4" is masked when amounts are hidden
        holder.setText(R.id.money,if(isHideAmount&&item.pay_type=="4") "****" else String.format("%.2f",if (item.gmv.isNullOrEmpty()) 0f else item.gmv.toFloat()))
        // A null count shows as an empty cell.
        holder.setText(R.id.count,if(isHideAmount&&item.pay_type=="4") "****" else item.no_refund_order_cnt?:"")
        // Average is gmv divided by the order count. With gmv "100" and count "4" it is 25. A null
        // or zero count gives 0 and avoids dividing by zero.
        val cnt = if ((item.no_refund_order_cnt ?: "0").toInt() == 0) 0f else if (item.gmv.isNullOrEmpty()) 0f else item.gmv.toFloat()/(item.no_refund_order_cnt ?: "0").toFloat()
        // The average is shown with two decimals, so 25 becomes ¥25.00.
        holder.setText(R.id.aveMoney,if(isHideAmount&&item.pay_type=="4") "****" else "¥" +String.format("%.2f",cnt) )
        if(holder.bindingAdapterPosition%2==0){
            holder.itemView.findViewById<LinearLayout>(R.id.root)!!.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.root)!!.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }




    }


}
