/*
 * Shows EleGroupOrder entries as item_related_order rows with a 1-based index, store order number,
 * order time and order number, plus a fixed 查看详情 action in the primary color.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.EleGroupOrder

class RelatedOrdersAdapter : BaseQuickAdapter<EleGroupOrder, BaseViewHolder>(R.layout.item_related_order) {
    init {
        // Taps on tv_operate go to the adapter's item-child click listener.
        addChildClickViewIds(R.id.tv_operate)
    }

    override fun convert(holder: BaseViewHolder, item: EleGroupOrder) {
        // getItemPosition finds the item's place in the data list, so the first item shows 1. Null
        // fields show as empty text.
        holder.setText(R.id.tv_index, "${getItemPosition(item) + 1}")
            .setText(R.id.tv_take_no, item.storeOrderNo ?: "")
            .setText(R.id.tv_create_at, item.orderAt ?: "")
            .setText(R.id.tv_order_no, item.orderNo ?: "")
            .setText(R.id.tv_operate, "查看详情")
            .setTextColor(R.id.tv_operate, ColorUtils.getColor(R.color.colorPrimary))

    }
}
