/*
 * List adapter for the goods a coupon can apply to. setMApplyGoods decides whether each row shows
 * its first sku's price and spec or the goods' lowest price. The caller must refresh the list
 * after changing that setting.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemCouponGoodsBinding
import com.quanelin.android.qmshopassistant.extension.isPosWeight
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol

/** 券可用商品：按 sku 用券时显示券指定的规格及其价格，否则显示商品的最低价；角标为已选份数 */
class CouponGoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_coupon_goods) {
    private var mApplyGoods = true

    fun setMApplyGoods(applyGoods: Boolean) {
        mApplyGoods = applyGoods
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // With sku use on, the first entry of goodsSkuList is used; a missing or empty list gives
        // null and the row falls back.
        val sku = if (mApplyGoods) item.goodsSkuList?.firstOrNull() else null
        ItemCouponGoodsBinding.bind(holder.itemView).run {
            tvGoodsName.text = item.name
            // The price falls from the sku price to the lowest price to empty, so a row with
            // neither shows only the currency symbol.
            tvGoodsPrice.text = getCurrencySymbol() + (sku?.salePrice ?: item.showPriceLow ?: "")
            // Spec values are joined with a slash and nulls are dropped, e.g. "Large" and "Spicy"
            // give "Large/Spicy"; the spec view hides when the text is empty.
            tvSpec.text = sku?.skuItemList?.mapNotNull { it?.specValue }?.joinToString("/") ?: ""
            tvSpec.isVisible = !tvSpec.text.isNullOrEmpty()
            tvSubscript.text = item.checkedNum.toString()
            tvSubscript.isVisible = item.checkedNum > 0
            ivWeightFlag.isVisible = item.isPosWeight()
            // Only type "3" shows the combo flag.
            vComboFlag.isVisible = item.type == "3"
        }
    }
}
