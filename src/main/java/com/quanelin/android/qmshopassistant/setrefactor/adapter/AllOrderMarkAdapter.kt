package com.quanelin.android.qmshopassistant.setrefactor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

/** The quick remarks of one kind, each with its delete icon (setobserver.MarkControl). */
class AllOrderMarkAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mark, arrayListOf()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_mark, item)
    }
}
