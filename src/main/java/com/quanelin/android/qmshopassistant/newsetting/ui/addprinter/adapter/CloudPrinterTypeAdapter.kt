/*
 * Shows cloud printer type strings as a single-choice list. The row whose position equals
 * itemSelectPosition gets the select icon and the yellow background, and every other row gets the
 * plain background. Nothing here changes itemSelectPosition, so the caller must set it and refresh
 * the rows.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

/**
 * 云打印类型适配器
 */
class CloudPrinterTypeAdapter(datas: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cloud_printer_type, datas) {
    //选中
    var itemSelectPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        // getItemPosition finds the row by equality, so duplicate strings all report the first
        // match's index. For example, with [A, B, A] and selection 0, both A rows are highlighted.
        if (itemSelectPosition == getItemPosition(item)) {
            holder.setVisible(com.quanelin.android.qmshopassistant.R.id.iv_select_icon, true)
            holder.setBackgroundResource(com.quanelin.android.qmshopassistant.R.id.cl_item, com.quanelin.android.qmshopassistant.R.drawable.store_four_yellow_bg)
        } else {
            // Both branches set the icon and the background, so a recycled row view drops the
            // previous item's highlight.
            holder.setVisible(com.quanelin.android.qmshopassistant.R.id.iv_select_icon, false)
            holder.setBackgroundResource(R.id.cl_item, R.drawable.store_four_bg)
        }
    }
}
