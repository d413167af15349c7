/*
 * Lists payment methods by name and category, and masks a method that this mode cannot use.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptPaymentBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.tools.isCloudMode

/** 结账页支付方式；settlementStatus "1" 的方式仅云端模式可用，否则盖上遮罩 */
class ReceiptPayTypeAdapter : BaseQuickAdapter<SettlementType, BaseViewHolder>(R.layout.item_receipt_payment) {
    override fun convert(holder: BaseViewHolder, item: SettlementType) {
        ItemReceiptPaymentBinding.bind(holder.itemView).run {
            tvTitle.text = item.settlementName
            tvPayType.text = item.cateName
            // The mask shows only outside cloud mode and only for settlementStatus "1". In cloud
            // mode, or for any other status, the method stays unmasked. The mask is only visual,
            // because this adapter blocks no clicks.
            tvMask.isVisible = !isCloudMode() && item.settlementStatus == "1"
        }
    }
}
