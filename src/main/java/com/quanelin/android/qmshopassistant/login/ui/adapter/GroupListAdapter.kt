/*
 * Binds each group item to a row of the shared store-list layout, writing only the group's name
 * into the shop-name text view; every other view in that layout is left as inflated.
 */
package com.quanelin.android.qmshopassistant.login.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.data.GroupItemBean

class GroupListAdapter(datas: MutableList<GroupItemBean>)
    : BaseQuickAdapter<GroupItemBean, BaseViewHolder>(R.layout.item_store_list, datas) {
    override fun convert(holder: BaseViewHolder, item: GroupItemBean) {
        holder.setText(R.id.shopName, item.name)
    }
}
