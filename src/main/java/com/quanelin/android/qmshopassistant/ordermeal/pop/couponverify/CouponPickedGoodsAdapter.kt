/*
 * Adapter for the goods already picked for a coupon. Each row shows the name, count and spec, and
 * its delete button is registered as a child click so the list's child-click listener receives it.
 * setApplyGoods decides which sku supplies the spec.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemCouponGoodsSelectedBinding
import com.quanelin.android.qmshopassistant.extension.getCheckedSku
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem

/** 已选用券商品：名称、规格（按 sku 用券时为券指定的 sku，否则为选中的规格）、份数，可删除 */
class CouponPickedGoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_coupon_goods_selected) {
    private var applyGoods = true

    init {
        // Without this registration, taps on btn_del would not reach the child-click listener.
        addChildClickViewIds(R.id.btn_del)
    }

    fun setApplyGoods(applyGoods: Boolean) {
        this.applyGoods = applyGoods
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // With sku use on, the spec comes from the first sku of the goods; with it off, from the
        // sku that getCheckedSku returns.
        val sku = if (applyGoods) item.goodsSkuList?.firstOrNull() else item.getCheckedSku()
        ItemCouponGoodsSelectedBinding.bind(holder.itemView).run {
            tvGoodsName.text = item.name
            // Count shown as "x" followed by checkedNum, e.g. "x2".
            tvGoodsNum.text = "x${item.checkedNum}"
            tvSpec.text = sku?.skuItemList?.mapNotNull { it?.specValue }?.joinToString("/") ?: ""
            tvSpec.isVisible = !tvSpec.text.isNullOrEmpty()
        }
    }
}
