/*
 * Binds one refund record per row: refund, order and store order numbers, order type, status, and
 * the total refund amount prefixed with a yuan sign. Only the first entry of operatorBtns becomes
 * a button.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundData

class NewRefundListAdapter(datas: List<RefundData>) :
    BaseQuickAdapter<RefundData, BaseViewHolder>(R.layout.item_refund_list, datas.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: RefundData) {

        holder.itemView.findViewById<TextView>(R.id.tv_refund_no)!!.text = item.refundNo

        holder.itemView.findViewById<TextView>(R.id.orderNo)!!.text = item.orderNo

        holder.itemView.findViewById<TextView>(R.id.orderType)!!.text = item.orderTypeText

        // A null store order number shows as empty text.
        holder.getView<TextView>(R.id.storeOrderNo).text = item.storeOrderNo ?: ""

        holder.itemView.findViewById<TextView>(R.id.refundStatus)!!.text = item.statusText

        holder.itemView.findViewById<TextView>(R.id.refundAmount)!!.text =
            "¥ " + item.sumRefundAmount

        // With operators, the button shows the first one's text and keeps its operatorBtnValue in
        // the view tag; without any, it turns INVISIBLE, so it still takes up its space in the
        // row.
        if (!item.operatorBtns.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.firstOpe)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.firstOpe)!!.text =
                item.operatorBtns?.get(0)?.operatorBtnText ?: ""
            holder.itemView.findViewById<TextView>(R.id.firstOpe)!!.tag =
                item.operatorBtns?.get(0)?.operatorBtnValue ?: ""
        } else {
            holder.itemView.findViewById<TextView>(R.id.firstOpe)!!.visibility = View.INVISIBLE
        }

    }

}
