/*
 * Builds the settings left menu once, at construction, pairing each fixed section name with the
 * label at the same index of setting_left_menu. Each row is then drawn from its bean: icon, label,
 * selected look and a badge dot.
 */
package com.quanelin.android.qmshopassistant.setting.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.setting.bean.SettingLiftItemBean

/**
 * The settings page's left menu. Each of the first ten entries is named after the bean class of
 * its right-list section; the last two open the scanner pages.
 */
class SettingLeftAdapter : BaseQuickAdapter<SettingLiftItemBean, BaseViewHolder>(R.layout.left_setting_item) {
    init {
        val names = listOf(
            "BusinessSet", "OrderMealSet", "PrintInfoList", "PickUpSet", "WeightSet", "SecondScreen",
            "RemarkManager", "LabelSettingData", "AccountVersion", "RemoteHelp", "BleScan", "KeyBoardScan"
        )
        // texts must hold at least twelve labels, since texts[i] is read for each of the twelve
        // names.
        val texts = Utils.getApp().resources.getStringArray(R.array.setting_left_menu)
        // Every row starts with icon 0, and only the first row starts selected.
        setList(names.mapIndexed { i, name ->
            SettingLiftItemBean(texts[i], 0, 0, selected = i == 0).also { it.name = name }
        })
    }

    override fun convert(holder: BaseViewHolder, item: SettingLiftItemBean) {
        holder.getView<ImageView>(R.id.iv_menu_icon).setImageResource(item.icon)
        holder.getView<TextView>(R.id.tv_menu).apply {
            text = item.text
            isSelected = item.selected
        }
        // Only the AccountVersion row can show the dot, and only while its showBadge is set.
        holder.getView<android.view.View>(R.id.view_dot).isVisible = item.name == "AccountVersion" && item.showBadge
    }
}
