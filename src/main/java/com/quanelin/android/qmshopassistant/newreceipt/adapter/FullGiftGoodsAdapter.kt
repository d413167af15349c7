/*
 * Lists the free gifts to choose from, bound from each item's checkedNum. Taps on the row, the
 * plus and the minus go to the adapter's child-click listener, which the owner sets.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemFullGiftGoodsBinding
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem

/** 满赠可选赠品：点商品或加号多选一份，减号少选一份，角标为已选份数 */
class FullGiftGoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_full_gift_goods) {
    init {
        addChildClickViewIds(R.id.cl_content, R.id.iv_add, R.id.iv_min)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        ItemFullGiftGoodsBinding.bind(holder.itemView).run {
            tvGoodsName.text = item.name
            tvSubscript.text = item.checkedNum.toString()
            // At 0 the count badge and the minus both hide. For example, checkedNum 2 shows "2"
            // and the minus.
            tvSubscript.isVisible = item.checkedNum > 0
            ivMin.isVisible = item.checkedNum > 0
        }
    }
}
