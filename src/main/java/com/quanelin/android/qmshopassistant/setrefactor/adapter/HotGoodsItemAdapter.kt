/*
 * Shows each goods item as a row to pick hot goods from, with its name, the currency symbol and
 * its low price. The item's own flags decide which marks show, and the adapter keeps no state of
 * its own.
 */
package com.quanelin.android.qmshopassistant.setrefactor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol

/** The goods to pick hot goods from: a tick on the picked ones, the weighing and combo marks. */
class HotGoodsItemAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_goods_hot) {
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // setGone with true hides a view. So the tick shows only for isHotGoods, the scale mark
        // only when isPosWeigh is exactly "1", and the combo mark only when type is exactly "3".
        // An isPosWeigh of "0" or null hides the scale mark.
        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_symbol, getCurrencySymbol())
            .setText(R.id.tv_goods_price, item.showPriceLow)
            .setGone(R.id.iv_choose, !item.isHotGoods)
            .setGone(R.id.iv_weight_flag, item.isPosWeigh != "1")
            .setGone(R.id.v_combo_flag, item.type != "3")
    }
}
