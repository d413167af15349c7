package com.quanelin.android.qmshopassistant.setrefactor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem

/** The chosen hot goods in their order; the top button of a row moves it first, the rows are dragged. */
class DragGoodsLayoutAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_drag) {
    init {
        addChildClickViewIds(R.id.iv_top)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        holder.setText(R.id.tv_label_name, item.name)
    }
}
