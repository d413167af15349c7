/*
 * Lists a member's physical cards with number, name and balance. It shows the deduction on the
 * checked card and the reason on a card that cannot be used. A usable card stays enabled for the
 * owner's click handling.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemSubstanceCardBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SubstanceCardBean
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/** 会员名下的实体卡：卡号、卡名、余额，选中的卡显示本单抵扣金额，不可用的卡显示原因 */
class SubstanceSignAdapter(data: List<SubstanceCardBean>) :
    BaseQuickAdapter<SubstanceCardBean, BaseViewHolder>(R.layout.item_substance_card, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: SubstanceCardBean) {
        ItemSubstanceCardBinding.bind(holder.itemView).run {
            tvCardNo.text = item.cardNo
            tvCardName.text = item.cardName
            // A null amount shows only the currency symbol.
            tvCardAmount.text = getCurrencySymbol() + item.amount.orEmpty()
            tvUnUseMsg.text = item.unuseMsg
            tvUnUseMsg.isVisible = item.use == false
            tvFaceValue.text = getCurrencySymbol() + item.useAmount.subZeroAndDot()
            // The deduction amount shows only on the checked card.
            tvFaceValue.isVisible = item.checked
            // The date row is always hidden.
            tvDate.isVisible = false
            ivChoose.isSelected = item.checked
            // When use is false the card is disabled, so its click listener does not fire.
            clCard.isEnabled = item.use != false
        }
    }
}
