/*
 * Lists label size texts and marks the row at selectItemPosition as chosen.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

/** The label sizes of the size drop-down, the chosen one marked. */
class ChooseLabelSizeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ticket_size) {
    /**
     * Starts at 0, so the first size is marked until another is set.
     */
    var selectItemPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_size, item)
        // Changing selectItemPosition redraws nothing by itself; rows show it only when rebound.
        holder.setImageResource(R.id.iv_choose,
            if (selectItemPosition == getItemPosition(item)) R.drawable.icon_ticket_size_s else R.drawable.icon_ticket_size_n)
    }
}
