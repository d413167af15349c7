/*
 * Binds gift card bill rows through view binding. Each row shows its item's description and value,
 * with an optional colour; only discount rows show the operate button, and its taps reach the
 * adapter's child click listener.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import android.graphics.Color
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptBillBinding
import com.quanelin.android.qmshopassistant.member.model.GiftCardBillBean

/** 礼品卡账单：应收一行，其后每笔支付一行（带撤销）。 */
class GiftCardBillAdapter : BaseQuickAdapter<GiftCardBillBean, BaseViewHolder>(R.layout.item_receipt_bill) {

    init {
        // Registers btn_operate, so taps arrive as child clicks together with the row position.
        addChildClickViewIds(R.id.btn_operate)
    }

    override fun convert(holder: BaseViewHolder, item: GiftCardBillBean) {
        ItemReceiptBillBinding.bind(holder.itemView).run {
            tvLabel.text = item.item?.description
            tvAmount.text = item.item?.valueStr
            // valueColor must be a string Color.parseColor accepts, such as "#FF0000", or the call
            // throws; a null colour leaves the view's current colour as it is.
            item.item?.valueColor?.let { tvAmount.setTextColor(Color.parseColor(it)) }
            btnOperate.text = item.item?.operateStr
            // Visibility is set on every bind, so recycled rows switch correctly between
            // TYPE_DISCOUNT and the other types.
            btnOperate.isVisible = item.layoutType == GiftCardBillBean.TYPE_DISCOUNT
        }
    }
}
