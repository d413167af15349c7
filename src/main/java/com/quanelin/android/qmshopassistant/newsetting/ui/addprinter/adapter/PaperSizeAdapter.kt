/*
 * Lists paper sizes as code and description pairs with one checked row, chosen by
 * selectItemPosition. Rows show only the description and a checked or unchecked icon.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class PaperSizeAdapter(datas: MutableList<Data>)
    : BaseQuickAdapter<PaperSizeAdapter.Data, BaseViewHolder>(R.layout.item_ticket_size, datas) {
    /**
     * code travels with the row but is never shown; desc is the visible label.
     */
    data class Data(var code: Int,
                    var desc: String)
    //选中
    var selectItemPosition = 0

    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.setText(R.id.tv_size, item.desc)
        // Since Data is a data class, two entries with equal code and desc share the first one's
        // index. The default of 0 means the first size shows checked.
        if (selectItemPosition == getItemPosition(item)) {
            holder.setImageResource(R.id.iv_choose, R.drawable.icon_ticket_size_s)
        } else {
            holder.setImageResource(R.id.iv_choose, R.drawable.icon_ticket_size_n)
        }
    }
}
