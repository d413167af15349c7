/*
 * Binds each refunded goods line. The money shown is computed from the unit refund amount and the
 * refund count, not read ready-made from the data.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemRefundBottomBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundItemList
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils

/** 退款商品：名称、规格、退款数量与退款金额（单件退款额 × 数量） */
class RefundDetailBottomAdapter : BaseQuickAdapter<RefundItemList, BaseViewHolder>(R.layout.item_refund_bottom) {
    override fun convert(holder: BaseViewHolder, item: RefundItemList) {
        ItemRefundBottomBinding.bind(holder.itemView).run {
            tvGoodsName.text = item.itemName
            tvNums.text = item.itemSpec ?: ""
            // refundNum is shown as given after the x, even when it is not a number.
            tvGoodsNum.text = "x${item.refundNum}"
            // Both strings are parsed as doubles, an unparsable one becoming 0, so the total then
            // becomes 0. For example, 12.5 and 2 give 25.0 before BigDecimalUtils.m2 is applied.
            tvRefundMoney.text = BigDecimalUtils.m2(
                (item.refundAmount.toDoubleOrNull() ?: 0.0) * (item.refundNum.toDoubleOrNull() ?: 0.0)
            ).toString()
        }
    }
}
