/*
 * Binds order summaries to list rows, reading every field from each item's orderSellerList except
 * the action button. That button is filled from the first entry of operatorBtns and hidden when
 * there are none.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrdersData

class NewOrderListAdapter(datas: MutableList<OrdersData>) :
    BaseQuickAdapter<OrdersData, BaseViewHolder>(R.layout.item_new_order_list, datas) {
    override fun convert(holder: BaseViewHolder, item: OrdersData) {

        holder.setText(R.id.tv_order_source, item.orderSellerList?.sourceText)
        val callNo = item.orderSellerList?.storeOrderNo
        // A call number of "0" or the empty string shows the 无取餐号 placeholder; null is passed
        // through as is.
        holder.setText(
            R.id.callNO,
            if (callNo == "0" || callNo == "") "无取餐号" else callNo
        )
        val kl = item.orderSellerList?.mealTakingDeviceNo
        // A null or empty device number is shown as 暂无.
        holder.setText(R.id.tv_kl, if (kl.isNullOrEmpty()) "暂无" else kl)
        holder.setText(R.id.orderCode, item.orderSellerList?.orderNo)
        holder.setText(R.id.orderType, item.orderSellerList?.orderTypeName)
        holder.setText(R.id.orderStatus, item.orderSellerList?.stateText)
        // A null discount is shown as 0, while a null actual amount is rendered by the string
        // template as the text null.
        holder.setText(
            R.id.orderDiscountAmount,
            "¥ ${item.orderSellerList?.discountAmount ?: 0}"
        )
        holder.setText(R.id.orderAmount, "¥ ${item.orderSellerList?.actualAmount}")
        val btns = item.operatorBtns
        // Only the first button is shown. Its value is stored as the view's tag, and a null entry
        // gives empty text and an empty tag.
        if (!btns.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.firstOpe)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.firstOpe)!!.text = btns[0]?.operatorBtnText ?: ""
            holder.itemView.findViewById<TextView>(R.id.firstOpe)!!.tag = btns[0]?.operatorBtnValue ?: ""
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout when there are no
            // buttons.
            holder.itemView.findViewById<TextView>(R.id.firstOpe)!!.visibility = View.INVISIBLE
        }
    }

}
