/*
 * Lists the language names and marks the row at selectItemPosition as selected. The starting
 * position comes from the saved language tag.
 */
package com.quanelin.android.qmshopassistant.setting.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralravex.android.fetch.sp.getSysLanguageTag
import com.quanelin.android.qmshopassistant.R

/** The languages of R.array.language_array (zh, hk, en); the saved one is selected. */
class LanguageChooseAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.language_item) {
    /**
     * "hk" maps to 1, "en" to 2, and any other tag to 0.
     */
    var selectItemPosition = when (getSysLanguageTag()) {
        "hk" -> 1
        "en" -> 2
        else -> 0
    }
        set(value) {
            field = value
            // Every row is redrawn, so both the old and the new choice change their look.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).apply {
            text = item
            // A row's position is found by equal text, so the names must differ from each other.
            isSelected = getItemPosition(item) == selectItemPosition
        }
    }
}
