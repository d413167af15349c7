/*
 * Shows each order-detail info pair as one row, with a title that gets a trailing colon and the
 * value as content; the data is copied into a mutable list for the base adapter.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.orderManagerment.data.OrderDetailTopInfo

class OrderDetailTopInfoAdapter(datas: List<OrderDetailTopInfo>) :
    BaseQuickAdapter<OrderDetailTopInfo, BaseViewHolder>(
        R.layout.orderdetail_bottom_info_item,
        datas.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, item: OrderDetailTopInfo) {
        // The title id is taken from com.lihang.R rather than the app's R, so a title such as
        // "Order No" is shown as "Order No:".
        holder.setText(com.lihang.R.id.title, item.title + ":")
        holder.setText(R.id.content, item.value)
    }
}
