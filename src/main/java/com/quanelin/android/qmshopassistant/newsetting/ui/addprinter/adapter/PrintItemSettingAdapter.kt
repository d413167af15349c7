/*
 * Shows each OrderType as a named row with a switch and writes the switch state straight back into
 * the item's isOpen field, 1 for on and 0 for off. The list itself is the edited state, so reading
 * the data afterwards gives the chosen options.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.OrderType

/**
 * 打印选项设置适配器
 */
class PrintItemSettingAdapter(datas: MutableList<OrderType>) :
    BaseQuickAdapter<OrderType, BaseViewHolder>(R.layout.item_print_item_setting, datas) {
    override fun convert(holder: BaseViewHolder, item: OrderType) {
        holder.setText(R.id.tv_item_name, item.desc)
        //复用的视图先解除旧条目的监听，避免回写到上一个条目
        holder.getView<Switch>(R.id.sw_switch).setOnCheckedChangeListener(null)
        // Only isOpen == 1 counts as on, so a value such as 2 shows off. Setting isChecked before
        // the new listener is attached keeps this bind from writing back.
        holder.getView<Switch>(R.id.sw_switch).isChecked = item.isOpen == 1
        //用户拉动开关数据刷新
        holder.getView<Switch>(R.id.sw_switch).setOnCheckedChangeListener { _, b ->
            item.isOpen = if (b) 1 else 0
        }
    }
}
