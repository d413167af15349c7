/*
 * Shows each settlement type as a discount option, with its name and its category name as a tag.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptDiscountBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType

/** 结账页优惠方式 */
class ReceiptDiscountAdapter : BaseQuickAdapter<SettlementType, BaseViewHolder>(R.layout.item_receipt_discount) {
    /**
     * A null name or category leaves that text empty.
     */
    override fun convert(holder: BaseViewHolder, item: SettlementType) {
        ItemReceiptDiscountBinding.bind(holder.itemView).run {
            tvTitle.text = item.settlementName
            tvTag.text = item.cateName
        }
    }
}
