/*
 * Lists settings as a mix of section titles and child entries, picking a layout per item type and
 * highlighting the one child whose adapter position equals choosePos.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.NewSettingItemBean

class NewSettingLeftAdapter(datas: MutableList<NewSettingItemBean>) :
    BaseMultiItemQuickAdapter<NewSettingItemBean, BaseViewHolder>(datas) {

    var datas: List<NewSettingItemBean> = datas


    init {
        // 1: section title, 2: child entry
        addItemType(1, R.layout.new_settting_title_item)
        addItemType(2, R.layout.new_setting_child_item)
    }

    /**
     * Adapter position of the highlighted child; -1 matches no row, so nothing is highlighted, and
     * affected rows must be rebound for a change to show.
     */
    var choosePos = -1
    override fun convert(holder: BaseViewHolder, item: NewSettingItemBean) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.headTitle, item.text)
            }

            else -> {
                holder.setText(R.id.childText, item.text)
                // With choosePos 3, only the child at position 3 is selected; every other child is
                // cleared when it binds.
                holder.itemView.findViewById<LinearLayout>(R.id.childroot)!!.isSelected =
                    choosePos == holder.bindingAdapterPosition

            }
        }

    }
}
