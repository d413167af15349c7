/*
 * Renders each QueueNoItem as a queue order card: pickup number, command code, dine-in or takeaway
 * type, then labels, backgrounds and text colours chosen from queue_no_status and queue_no_type.
 * The status text, both backgrounds and both text colours test the same cases in the same order:
 * status 10 with type 3, status 10, status 20 without type 3, then a fallback. The operation label
 * splits the cases differently, so a change to one case has to be checked in every branch chain.
 */
package com.quanelin.android.qmshopassistant.ordermeal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.QueueNoItem

class QueueOrderAdapter : BaseQuickAdapter<QueueNoItem, BaseViewHolder>(R.layout.item_queue_order) {
    init {
        // Taps on v_operation reach the hosting code through the child click listener; this view
        // is hidden for type "appint".
        addChildClickViewIds(R.id.v_operation)
    }

    /**
     * A null or empty queue_no shows 无, and a missing third_ext_info or command_code shows empty
     * text. Only type "3" reads as 外卖; any other value, null included, reads as 堂食.
     */
    override fun convert(holder: BaseViewHolder, item: QueueNoItem) {
        //取餐号
        holder.setText(R.id.tv_call_no,
            if (item.queue_no.isNullOrEmpty()) "无" else item.queue_no)
        //口令
        holder.setText(R.id.tv_queue_kl, item.third_ext_info?.command_code ?: "")
        //点餐类型
        holder.setText(R.id.tv_order_type,
            if (item.queue_no_type == "3") "外卖" else "堂食")
        //操作文案
        var operation = ""
        // Status 10 with type 3 gives 配送, other status 10 gives 通知, and status 20 gives 完成 for any
        // type. Any other status leaves the label empty. Unlike the status text, status 20 with
        // type 3 still shows 完成.
        operation = if (item.queue_no_status == "10" && item.queue_no_type == "3") {
            "配送"
        } else if (item.queue_no_status == "10") {
            "通知"
        } else if (item.queue_no_status == "20") {
            "完成"
        } else {
            ""
        }
        holder.setText(R.id.tv_operation, operation)

        //状态文案
        var statusStr = ""
        // Status 20 gets 待取餐 for every type except "3". Type "3" at status 20 shows no status text.
        statusStr = if (item.queue_no_status == "10" && item.queue_no_type == "3") {
            "待配送"
        } else if (item.queue_no_status == "10") {
            "制作中"
        } else if (item.queue_no_status == "20" && item.queue_no_type != "3") {
            "待取餐"
        } else {
            ""
        }
        holder.setText(R.id.tv_order_status, statusStr)
        // Type "appint" hides both the operation text and its click area, whatever the status.
        holder.setGone(R.id.tv_operation, if (item.queue_no_type == "appint") true else false)
        holder.setGone(R.id.v_operation, if (item.queue_no_type == "appint") true else false)
        //操作按钮背景颜色
        holder.setBackgroundResource(R.id.tv_operation,
            if(item.queue_no_status == "10" && item.queue_no_type == "3"){
                R.drawable.pendding_wait_send_small_bg
            }else if (item.queue_no_status == "10"){
                R.drawable.pendding_market_small_bg
            }else if (item.queue_no_status == "20" && item.queue_no_type !="3"){
                R.drawable.pendding_wait_take_small_bg
            }else{
                // The fallback covers status 20 with type 3 and unknown statuses, and reuses the
                // same market drawable as a status 10 order that is not type 3.
                R.drawable.pendding_market_small_bg
            })
        //大背景颜色
        holder.setBackgroundResource(R.id.cl_content,
            if(item.queue_no_status == "10" && item.queue_no_type == "3"){
                R.drawable.pendding_wait_send_big_bg
            }else if (item.queue_no_status == "10"){
                R.drawable.pendding_market_big_bg
            }else if (item.queue_no_status == "20" && item.queue_no_type !="3"){
                R.drawable.pendding_wait_take_big_bg
            }else{
                R.drawable.pendding_market_big_bg
            })

        //字体颜色
        holder.setTextColorRes(R.id.tv_order_status,
            if(item.queue_no_status == "10" && item.queue_no_type == "3"){
                // For example, status 10 with type 3 gives color_50e3c2, and status 20 with type 2
                // gives color_ff3b30.
                R.color.color_50e3c2
            }else if (item.queue_no_status == "10"){
                R.color.color_ff8000
            }else if (item.queue_no_status == "20" && item.queue_no_type !="3"){
                R.color.color_ff3b30
            }else{
                R.color.color_ff8000
            })
        // This uses the same colour choice as the status text, so the two texts always match.
        holder.setTextColorRes(R.id.tv_operation,
            if(item.queue_no_status == "10" && item.queue_no_type == "3"){
                R.color.color_50e3c2
            }else if (item.queue_no_status == "10"){
                R.color.color_ff8000
            }else if (item.queue_no_status == "20" && item.queue_no_type !="3"){
                R.color.color_ff3b30
            }else{
                R.color.color_ff8000
            })
    }
}
