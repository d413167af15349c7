/*
 * Lists full-gift activities and their gifts in one list. layerType 0 binds an activity
 * description from descItem, and any other type binds a gift from goodsItem. Taps on the choose
 * button and on a gift's cover go to the child-click listener.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemFullGiftDescBinding
import com.quanelin.android.qmshopassistant.databinding.ItemFullGiftGoodsBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.FullGiftItemBean
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/** 满赠：0 活动描述（有赠品可选时显示“选择”），1 赠品行 */
class ReceiptFullGiftAdapter : BaseMultiItemQuickAdapter<FullGiftItemBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_full_gift_desc)
        addItemType(1, R.layout.item_full_gift_goods)
        // btn_choice is on description rows and v_cover on gift rows; one listener receives both,
        // and it can tell them apart by view id.
        addChildClickViewIds(R.id.btn_choice, R.id.v_cover)
    }

    override fun convert(holder: BaseViewHolder, item: FullGiftItemBean) {
        if (item.layerType == 0) {
            ItemFullGiftDescBinding.bind(holder.itemView).run {
                tvTitle.text = item.descItem?.title
                tvDesc.text = item.descItem?.desc
                // The choose button shows only when hasGift is true; null counts as false.
                btnChoice.isVisible = item.descItem?.hasGift == true
            }
            // The return stops description rows from also going through the goods binding.
            return
        }
        ItemFullGiftGoodsBinding.bind(holder.itemView).run {
            tvGoodsName.text = item.goodsItem?.goodsName
            tvSpec.text = item.goodsItem?.skuName
            // The count is num formatted by subZeroAndDot, with an "x" in front.
            tvSubscript.text = "x${item.goodsItem?.num.subZeroAndDot()}"
            // The row is selected only when checked is true; null counts as unselected.
            clContent.isSelected = item.goodsItem?.checked == true
        }
    }
}
