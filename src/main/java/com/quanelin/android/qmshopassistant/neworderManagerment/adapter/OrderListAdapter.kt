/*
 * Binds each OrderData to item_order_list. Every text comes from its orderSellerList, and the row
 * is marked selected when isSelect is set.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderData

/** The order list: per order its number, state, source, time and amount; the selected one is marked. */
class OrderListAdapter : BaseQuickAdapter<OrderData, BaseViewHolder>(R.layout.item_order_list) {
    override fun convert(holder: BaseViewHolder, item: OrderData) {
        val order = item.orderSellerList
        holder.itemView.isSelected = item.isSelect
        // The headline falls back in order: a non-empty store order number, then the table name,
        // then the order number. An empty storeOrderNo counts as missing.
        holder.setText(R.id.tv_order_no, order?.storeOrderNo?.takeIf { it.isNotEmpty() } ?: order?.tableName ?: order?.orderNo)
        holder.setText(R.id.tv_order_title, order?.orderNo)
        holder.setText(R.id.tv_order_status, order?.stateText)
        holder.setText(R.id.tv_source_txt, order?.sourceText)
        holder.setText(R.id.tv_xiadan_time, order?.orderAt)
        // A null amount passes null to setText, which leaves the text empty rather than showing
        // "null".
        holder.setText(R.id.tv_pay_money, order?.actualAmount?.toString())
    }
}
