/*
 * Shows each quick discount as a percentage chip that is selected when its isChecked flag is set.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemQuickDiscountBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.QuickDiscount
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/** 自定义优惠的快捷折扣（百分比），与输入相同的一项选中 */
class QuickDiscountsAdapter : BaseQuickAdapter<QuickDiscount, BaseViewHolder>(R.layout.item_quick_discount) {
    override fun convert(holder: BaseViewHolder, item: QuickDiscount) {
        ItemQuickDiscountBinding.bind(holder.itemView).run {
            // discountScale goes through subZeroAndDot, and then a percent sign is appended.
            tvValue.text = "${item.discountScale.subZeroAndDot()}%"
            // The owner sets isChecked; the adapter only shows it and handles no clicks.
            clContent.isSelected = item.isChecked
        }
    }
}
