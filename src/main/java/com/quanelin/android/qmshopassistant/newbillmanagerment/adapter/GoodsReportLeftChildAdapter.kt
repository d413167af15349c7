/*
 * Shows the second-level names under a goods report group and paints the one row whose index
 * equals childItemSelectPosition with the selected background; every other row is set back to
 * white.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class GoodsReportLeftChildAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_goods_report_left_child, data) {

    /**
     * -1 matches no row, so nothing is highlighted. The parent adapter writes this value before
     * binding and on each tap.
     */
    var childItemSelectPosition = -1


    override fun convert(holder: BaseViewHolder, item: String) {
        //商品报表 左边列表 第二级
        item.let {
            holder.setText(R.id.tv_child_name, item)

            // The index is looked up from the string's value, so equal names resolve to the first
            // one's position.
            if (childItemSelectPosition == getItemPosition(item)) {
                holder.setBackgroundResource(R.id.rl_child_item, R.drawable.shape_goods_report_n_bg)
            } else {
                holder.setBackgroundColor(R.id.rl_child_item, Color.WHITE)
            }
        }
    }
}
