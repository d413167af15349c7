/*
 * Shows settlement categories as tabs, and a tab looks selected when its bean's selected flag is
 * true.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemSettlementCateBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SettlementCateBean

/** 结账方式分类标签，选中的一项高亮 */
class ReceiptPayTypeCateAdapter : BaseQuickAdapter<SettlementCateBean, BaseViewHolder>(R.layout.item_settlement_cate) {
    override fun convert(holder: BaseViewHolder, item: SettlementCateBean) {
        ItemSettlementCateBinding.bind(holder.itemView).tvName.run {
            text = item.cateName
            // The owner sets selected; the adapter only shows it.
            isSelected = item.selected
        }
    }
}
