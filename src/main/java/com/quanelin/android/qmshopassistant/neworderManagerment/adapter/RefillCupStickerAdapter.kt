package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.AdapterRefillCupStickerBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem

/** The goods whose cup labels are printed again: each ticked or not, with the count of labels chosen (plus and minus). */
class RefillCupStickerAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.adapter_refill_cup_sticker) {
    init {
        addChildClickViewIds(R.id.tv_goods_add, R.id.tv_goods_minus)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        AdapterRefillCupStickerBinding.bind(holder.itemView).run {
            tvGoodsName.text = item.itemName
            tvExtra.text = item.itemSpec
            etGoodsNum.setText(item.chooseGoodsNum.toString())
            imgCkAll.setImageResource(if (item.isSelect == true) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
        }
    }
}
