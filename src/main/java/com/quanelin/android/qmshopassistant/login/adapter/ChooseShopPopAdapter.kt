/*
 * Shows each brand as a single text row in the brand pop, reusing adapter_group_shop, whose root
 * view is cast to TextView.
 */
package com.quanelin.android.qmshopassistant.login.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.bean.Brand

/**
 * 品牌选择弹窗列表
 */
class ChooseShopPopAdapter : BaseQuickAdapter<Brand, BaseViewHolder>(R.layout.adapter_group_shop) {
    override fun convert(holder: BaseViewHolder, item: Brand) {
        (holder.itemView as TextView).text = item.name
        // Set on each bind, so a recycled row takes the state of its new brand.
        holder.itemView.isSelected = item.isSelect
    }
}
