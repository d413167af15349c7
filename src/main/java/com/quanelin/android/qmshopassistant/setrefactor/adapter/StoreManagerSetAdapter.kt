/*
 * Renders settings rows in one of two layouts, picked by each bean's layoutType. Type 0 is a
 * switch row and type 1 is a scan-gun versus camera radio pair, and rows of either type then get
 * their name text set.
 */
package com.quanelin.android.qmshopassistant.setrefactor.adapter

import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.setrefactor.bean.StoreManagerSetBean
import com.quanelin.android.qmshopassistant.tools.getTakeFoodNo

class StoreManagerSetAdapter : BaseMultiItemQuickAdapter<StoreManagerSetBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_store_manager_set)
        addItemType(1, R.layout.item_store_manager_scan_set)
    }

    override fun convert(holder: BaseViewHolder, item: StoreManagerSetBean) {
        if (item.layoutType == 0) {
            if (item.type == "yyzt") {
                holder.getView<SwitchCompat>(R.id.btn_switch).text =
                    if (item.choose) "营业中" else "休息中"

            } else {
                if (item.type == "qcqh") {
                    // The qcqh row ignores its stored state and reads it from getTakeFoodNo() on
                    // every bind. It writes the value back into the bean so the switch below shows
                    // it.
                    item.choose = getTakeFoodNo()
                }
                holder.getView<SwitchCompat>(R.id.btn_switch).text = ""
            }
            holder.getView<SwitchCompat>(R.id.btn_switch).isChecked = item.choose

        } else if (item.layoutType == 1) {
            // Both radio buttons are set on each bind, so a reused holder never shows both or
            // neither checked. When choose is true, the scan gun is selected.
            if (item.choose) {
                holder.getView<RadioButton>(R.id.rb_scan_gun).isChecked = true
                holder.getView<RadioButton>(R.id.rb_camera).isChecked = false
            } else {
                holder.getView<RadioButton>(R.id.rb_camera).isChecked = true
                holder.getView<RadioButton>(R.id.rb_scan_gun).isChecked = false
            }
        }

        holder.getView<TextView>(R.id.tv_item_name).text = item.name
    }

}
