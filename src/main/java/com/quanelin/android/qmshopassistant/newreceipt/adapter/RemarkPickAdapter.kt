/*
 * Shows each common remark string as a tappable chip for the owner's click listener.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemRemarkPickBinding

/** 常用备注，点选后加入备注 */
class RemarkPickAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_remark_pick) {
    /**
     * The item is the remark text itself.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemRemarkPickBinding.bind(holder.itemView).tvRemark.text = item
    }
}
