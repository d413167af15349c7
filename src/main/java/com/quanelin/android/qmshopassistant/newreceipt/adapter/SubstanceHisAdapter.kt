/*
 * Shows a physical card's transaction history as eight text columns, one field each. The
 * constructor copies the given list into a mutable list for the adapter.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemSubstanceCardHisBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SubstanceCardHis

/** 实体卡消费记录：卡名、卡号、订单号、门店、类型、金额、余额、时间 */
class SubstanceHisAdapter(data: List<SubstanceCardHis>) :
    BaseQuickAdapter<SubstanceCardHis, BaseViewHolder>(R.layout.item_substance_card_his, data.toMutableList()) {
    /**
     * Values are shown as they arrive from the server. Amounts, balance and time are strings and
     * are not formatted here.
     */
    override fun convert(holder: BaseViewHolder, item: SubstanceCardHis) {
        ItemSubstanceCardHisBinding.bind(holder.itemView).run {
            tvColumn1.text = item.cardName
            tvColumn2.text = item.cardNo
            tvColumn3.text = item.orderNo
            tvColumn4.text = item.storeName
            // The trade type is shown as the raw string it arrives as.
            tvColumn5.text = item.tradeType
            tvColumn6.text = item.tradeAmount
            tvColumn7.text = item.balance
            tvColumn8.text = item.tradeTime
        }
    }
}
