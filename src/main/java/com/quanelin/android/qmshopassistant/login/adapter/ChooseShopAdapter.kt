/*
 * Lists stores with their name and typeId in two text views, and highlights the row whose GroupOrg
 * has isSelect set.
 */
package com.quanelin.android.qmshopassistant.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.bean.GroupOrg

/**
 * 选择门店列表
 */
class ChooseShopAdapter : BaseQuickAdapter<GroupOrg, BaseViewHolder>(R.layout.item_choose_shop) {
    override fun convert(holder: BaseViewHolder, item: GroupOrg) {
        holder.setText(R.id.tv_shop_name, item.typeName)
            .setText(R.id.tv_shop_id, item.typeId)
        // Set on every bind, so a recycled row never keeps the previous store's selection.
        holder.itemView.isSelected = item.isSelect
    }
}
