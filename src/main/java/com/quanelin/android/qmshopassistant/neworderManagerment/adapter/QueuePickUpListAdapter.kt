/*
 * Binds the queue pick-up rows and can load more pages through LoadMoreModule. The content area
 * and both buttons are child click views, so the host tells taps apart by view id and reads the
 * row's operatorBtns to act on them.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueData
import com.quanelin.android.qmshopassistant.databinding.QueuePickUpOrderItemBinding

/** Queue pick-up rows: call number, customer, state, take type and up to two operation buttons (left the first, right the second). */
class QueuePickUpListAdapter(data: MutableList<QueueData> = arrayListOf()) :
    BaseQuickAdapter<QueueData, BaseViewHolder>(R.layout.queue_pick_up_order_item, data), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.l_content, R.id.tv_left, R.id.tv_right)
    }

    override fun convert(holder: BaseViewHolder, item: QueueData) {
        val b = QueuePickUpOrderItemBinding.bind(holder.itemView)
        b.callNo.text = item.queueNo
        b.tvName.text = item.userName.orEmpty()
        b.orderStatus.text = item.queueStatusDesc
        b.tvTakeMealDesc.text = item.takeTypeDesc
        // Index 0 goes to the left view and index 1 to the right. With one button the right view
        // is gone, with none both are, and any third button is not shown.
        listOf(b.tvLeft, b.tvRight).forEachIndexed { i, v ->
            val btn = item.operatorBtns?.getOrNull(i)
            // The visibility is set on every bind because a recycled row may still show a button
            // from another order.
            v.visibility = if (btn == null) View.GONE else View.VISIBLE
            v.text = btn?.operatorBtnText.orEmpty()
        }
    }
}
