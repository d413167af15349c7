/*
 * Binds a plain list of store-name strings into item_view_store, one per row.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

/** 礼品卡适用门店：每行一个门店名。 */
class ApplicableStoreAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_store) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The string is shown exactly as given.
        holder.setText(R.id.tv_store_name, item)
    }
}
