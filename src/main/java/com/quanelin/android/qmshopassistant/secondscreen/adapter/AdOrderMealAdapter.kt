/*
 * Fills one second-screen cart row for each goods item, taking the quantity and subtotal from
 * ShopCart rather than from the item.
 */
package com.quanelin.android.qmshopassistant.secondscreen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/**
 * 副屏购物车商品：名称、数量、小计
 */
class AdOrderMealAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_ad_order_meal) {
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // The quantity gets an "x" prefix and the subtotal the currency symbol; both are formatted
        // through subZeroAndDot.
        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_num, "x${ShopCart.getGoodsNum(item).subZeroAndDot()}")
            .setText(R.id.tv_goods_amount, "${getCurrencySymbol()}${ShopCart.sumGoodsAmount(item).subZeroAndDot()}")
    }
}
