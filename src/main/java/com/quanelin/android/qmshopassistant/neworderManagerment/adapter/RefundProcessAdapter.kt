package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.Progresse

/** The steps of a refund: index, text and time; the line before the first and after the last step is hidden. */
class RefundProcessAdapter : BaseQuickAdapter<Progresse, BaseViewHolder>(R.layout.adapter_refund_process) {
    override fun convert(holder: BaseViewHolder, item: Progresse) {
        holder.setText(R.id.tv_index, "${holder.bindingAdapterPosition + 1}")
        holder.setText(R.id.tv_refund_desc, item.stateName)
        holder.setText(R.id.tv_refund_date, item.opTime)
        holder.getView<View>(R.id.view_start).visibility = if (item.first) View.INVISIBLE else View.VISIBLE
        holder.getView<View>(R.id.view_end).visibility = if (item.last) View.INVISIBLE else View.VISIBLE
    }
}
