/*
 * Binds SendTypeBeanItem rows into adapter_refund_refuse, showing each platformName in tv_desc.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.SendTypeBeanItem

class RefundRefuseAdapter :
    BaseQuickAdapter<SendTypeBeanItem, BaseViewHolder>(R.layout.adapter_refund_refuse) {
    override fun convert(holder: BaseViewHolder, item: SendTypeBeanItem) {
        // The text color and the view's selected flag both follow item.isSelect. After isSelect
        // changes, the row must be rebound, for example with notifyItemChanged, for the highlight
        // to move.
        holder.setText(R.id.tv_desc, item.platformName).setTextColorRes(
            R.id.tv_desc, if (item.isSelect) R.color.colorPrimary else R.color.color_666666
        )
        (holder.getView(R.id.tv_desc) as TextView).isSelected = item.isSelect
    }

}
