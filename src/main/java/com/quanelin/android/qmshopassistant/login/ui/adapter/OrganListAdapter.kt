/*
 * Binds each organization item to a row of the shared store-list layout, filling the shop-name
 * text view with the item's typeName; no other view in the row is touched.
 */
package com.quanelin.android.qmshopassistant.login.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.data.OrgItemBean

class OrganListAdapter(datas: MutableList<OrgItemBean>)
    : BaseQuickAdapter<OrgItemBean, BaseViewHolder>(R.layout.item_store_list, datas) {
    override fun convert(holder: BaseViewHolder, item: OrgItemBean) {
        holder.setText(R.id.shopName, item.typeName)
    }
}
