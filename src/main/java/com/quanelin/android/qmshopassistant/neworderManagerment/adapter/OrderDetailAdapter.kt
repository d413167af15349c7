package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem

/** The lines of an order's detail: name, spec and practices, count, price, gift mark and remark. */
class OrderDetailAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.adapter_order_detail) {
    private var timeStamp = ""

    /** The time the order has been kept, shown with the lines. */
    fun setTimeStamp(time: String) {
        timeStamp = time
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        holder.setText(R.id.tv_goods_name, item.itemName)
        holder.setText(R.id.tv_size, listOfNotNull(item.itemSpec, item.practiceListString).joinToString(" "))
        holder.setText(R.id.tv_goods_nums, "x${item.num ?: ""}")
        holder.setText(R.id.tv_goods_price, item.itemTotalPrice ?: item.itemPrice)
        holder.getView<View>(R.id.tv_is_gift).visibility = if (item.isGift == 1) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_single_goods_remark, item.buyRemarks)
        holder.getView<View>(R.id.tv_single_goods_remark).visibility =
            if (item.buyRemarks.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
