package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperatorBtns

/** A row of an order's operation buttons; a button that is not clickable shows faded, extra is its timer text. */
class NewOpeButtonAdapter(data: MutableList<OperatorBtns>) :
    BaseQuickAdapter<OperatorBtns, BaseViewHolder>(R.layout.order_ope_item, data) {
    private var itemWidth = 0

    /** Four buttons share the row's width. */
    fun setRecyWidth(width: Int) {
        itemWidth = width / 4
    }

    fun refresh() = notifyDataSetChanged()

    override fun convert(holder: BaseViewHolder, item: OperatorBtns) {
        if (itemWidth > 0) holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = itemWidth }
        holder.setText(R.id.tvOpe, item.operatorBtnText)
        holder.setText(R.id.tv_timer, item.extra)
        holder.getView<View>(R.id.tv_timer).visibility = if (item.extra.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.alpha = if (item.isNoClick) 0.4f else 1f
    }
}
