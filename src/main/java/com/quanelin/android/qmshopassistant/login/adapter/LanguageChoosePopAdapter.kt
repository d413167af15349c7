/*
 * Lists language names and marks one row as selected by comparing selectItemPosition with the
 * bound item's position in the list.
 */
package com.quanelin.android.qmshopassistant.login.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.ralravex.android.fetch.sp.getSysLanguageTag

/**
 * 语言选择弹窗列表，selectItemPosition 为当前语言
 */
class LanguageChoosePopAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.language_item) {
    /**
     * Starts from the saved tag: "hk" gives 1, "en" gives 2, and any other tag gives 0, the same
     * row order LoginActivity uses for language_array.
     */
    var selectItemPosition = when (getSysLanguageTag()) {
        "hk" -> 1
        "en" -> 2
        else -> 0
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
        // getItemPosition looks the string up in the list, so two equal names would both map to
        // the first one's position.
        holder.itemView.isSelected = selectItemPosition == getItemPosition(item)
    }
}
