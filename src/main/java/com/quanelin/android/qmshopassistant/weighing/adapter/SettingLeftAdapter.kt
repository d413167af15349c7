/*
 * Binds the settings menu rows, choosing the title or child layout by itemType. Titles show their
 * text and a logo when one is set; child rows show their text and are drawn selected when their
 * index in the data equals choosePos, which the host fragment sets before notifying.
 */
package com.quanelin.android.qmshopassistant.weighing.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.SettingLiftItemBean

class SettingLeftAdapter(datas: MutableList<SettingLiftItemBean>) :
    BaseMultiItemQuickAdapter<SettingLiftItemBean, BaseViewHolder>(
        datas
    ) {
    /**
     * -1 highlights no row, since every bound item has an index of 0 or more.
     */
    var choosePos = -1

    var datas: MutableList<SettingLiftItemBean> = datas

    override fun convert(holder: BaseViewHolder, item: SettingLiftItemBean) {
        // type 1 is a section title, anything else is a selectable menu entry
        if (item.itemType == 1) {
            holder.getView<TextView>(R.id.headTitle).text = item.text
            item.titleLogo?.run {
                holder.getView<ImageView>(R.id.iv_head_title_logo)
                    .setImageResource(this)
            }
        } else {
            holder.getView<TextView>(R.id.tv_menu).text = item.text
            // getItemPosition looks the item up in the adapter data, so with choosePos 1 only the
            // second row is drawn selected.
            if (choosePos == getItemPosition(item)) {
                holder.getView<TextView>(R.id.tv_menu).setTextColor(Color.WHITE)
                holder.getView<TextView>(R.id.tv_menu)
                    .setBackgroundResource(R.drawable.bg_setting_left_menu_item_shape_s)
            } else {
                // Both branches set colour and background because row views are reused; without
                // this a recycled row would keep an old highlight.
                holder.getView<TextView>(R.id.tv_menu).setTextColor(Color.parseColor("#FF333333"))
                holder.getView<TextView>(R.id.tv_menu).setBackgroundColor(Color.WHITE)
            }
        }
    }

    init {
        addItemType(1, R.layout.left_settting_title_item)
        addItemType(2, R.layout.left_setting_child_item)
        choosePos = -1
    }
}
