/*
 * Renders each QueueData as a pedding_order_item row in a list that supports load-more paging.
 * convert fills in the queue number, then picks the order-type text, status text, operation label
 * and status colour from queue_no_type, queue_no_status and queue_no_order_type. Taps on the
 * operation area go to mOperationCallBack.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

import com.quanelin.android.qmshopassistant.cashier.data.model.QueueData

class PeddingOrderListAdapter(datas: MutableList<QueueData>) :
    BaseQuickAdapter<QueueData, BaseViewHolder>(R.layout.pedding_order_item, datas), LoadMoreModule {
    /**
     * Set by the owner to receive the tapped row's queue_no_status and its position. While it is
     * null, taps do nothing.
     */
    var mOperationCallBack: ((String?, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: QueueData) {
        holder.setText(
            R.id.callNO,
            if (TextUtils.isEmpty(item.queue_no)) "无" else item.queue_no
        )
        // Rows are reused, so the operation views are made visible again before the "appint"
        // branch may hide them. Without this, a reused row would stay hidden.
        holder.getView<TextView>(R.id.tv_operation)
            .visibility = View.VISIBLE
        holder.getView<View>(R.id.v_operation)
            .visibility = View.VISIBLE
        // Picks the status text colour: 1 making, 2 waiting for pickup, 3 waiting for delivery
        var colorType = 0
        // This runs before the status switch, so a "10" or "20" status still overwrites these
        // texts and colorType, while the operation views stay hidden.
        if (item.queue_no_type == "appint") {
            holder.getView<TextView>(R.id.orderStatus)
                .visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_operation)
                .visibility = View.GONE
            holder.getView<View>(R.id.v_operation)
                .visibility = View.GONE
            holder.getView<TextView>(R.id.orderStatus)
                .text = "制作中"
            holder.setText(R.id.orderTyp, "堂食")
            colorType = 1
        }
        when (item.queue_no_status) {
            "10" -> {
                if (item.queue_no_order_type == 3) {
                    holder.setText(R.id.orderTyp, "外卖")
                    holder.setText(R.id.orderStatus, "待配送")
                    holder.setText(R.id.tv_operation, "配送")
                    colorType = 3
                } else {
                    holder.setText(R.id.orderTyp, "堂食")
                    holder.setText(R.id.orderStatus, "制作中")
                    holder.setText(R.id.tv_operation, "通知")
                    colorType = 1
                }
                holder.setText(R.id.tv_queue_kl, item.third_ext_info?.command_code)
            }
            "20" -> {
                if (item.queue_no_order_type == 3) {
                    holder.setText(R.id.orderTyp, "外卖")
                    // colorType is left unchanged here, so a non-"appint" delivery order at status
                    // "20" keeps 0 and gets color_ff8000.
                    holder.setText(R.id.orderStatus, "")
                    holder.setText(R.id.tv_operation, "完成")
                } else {
                    holder.setText(R.id.orderTyp, "堂食")
                    holder.setText(R.id.orderStatus, "待取餐")
                    holder.setText(R.id.tv_operation, "完成")
                    colorType = 2
                }
                holder.setText(R.id.tv_queue_kl, item.third_ext_info?.command_code)
            }
            else -> {}
        }
        // Only v_operation gets the listener. The position is looked up from the item when it is
        // tapped, not fixed when the row is bound.
        holder.getView<View>(R.id.v_operation).setOnClickListener { mOperationCallBack?.invoke(item.queue_no_status,getItemPosition(item)) }
        // colorType 1, 2 and 3 pick their own colours; 0 or any other value falls back to
        // color_ff8000.
        holder.getView<TextView>(R.id.orderStatus).setTextColor(
            ContextCompat.getColor(
                context,
                when (colorType) {
                    1 -> R.color.colorPrimary1
                    2 -> R.color.color_ff3b30
                    3 -> R.color.color_50e3c2
                    else -> R.color.color_ff8000
                }
            )
        )

        // INVISIBLE, not GONE, keeps the view's layout space when command_code is null or empty.
        holder.getView<TextView>(R.id.tv_queue_kl).visibility = if (item.third_ext_info?.command_code.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }


    /**
     * Values match the colorType codes 1 to 3 assigned in convert.
     */
    companion object {
        const val MARKETING = 1
        const val WAIT_TAKE = 2
        const val WAIT_SEND = 3
    }
}
