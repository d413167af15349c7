/*
 * Renders checkout goods rows and a "participated" header, chosen by layerType. A goods row shows
 * spec, quantity and actual amount, the subtotal when it differs, and the first discount's name as
 * a tag. Taps on a row's cover go to the child-click listener, and the selected state follows
 * goods.checked.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptBillHeaderBinding
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptGoodsBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptGoodsBean
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/** 结账页商品：1 商品行（选中态用于单品优惠），2 参与优惠的商品的标题 */
class ReceiptGoodsAdapter : BaseMultiItemQuickAdapter<ReceiptGoodsBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_receipt_goods)
        addItemType(2, R.layout.item_receipt_bill_header)
        addChildClickViewIds(R.id.v_cover)
    }

    override fun convert(holder: BaseViewHolder, item: ReceiptGoodsBean) {
        if (item.layerType == 2) {
            // The header text comes from the participated string resource, not from the item.
            ItemReceiptBillHeaderBinding.bind(holder.itemView).tvTitle.text = context.getString(R.string.participated)
            return
        }
        // A row without goodsItem binds nothing.
        val goods = item.goodsItem ?: return
        ItemReceiptGoodsBinding.bind(holder.itemView).run {
            tvGoodsName.text = goods.goodsName
            tvSpec.text = goods.skuName
            // The spec line hides when skuName is null or empty.
            tvSpec.isVisible = !goods.skuName.isNullOrEmpty()
            tvGoodsNum.text = "x${goods.num.subZeroAndDot()}"
            tvGoodsAmount.text = getCurrencySymbol() + goods.actualAmount.subZeroAndDot()
            tvOriginalAmount.text = getCurrencySymbol() + goods.subTotalAmount.subZeroAndDot()
            // Both amounts are compared after the same subZeroAndDot formatting used for display,
            // so the original price shows only when the two shown values differ.
            tvOriginalAmount.isVisible = goods.subTotalAmount.subZeroAndDot() != goods.actualAmount.subZeroAndDot()
            tvActivityTag.isVisible = !goods.discountList.isNullOrEmpty()
            // Only the first discount's name appears on the tag.
            tvActivityTag.text = goods.discountList?.firstOrNull()?.discountName
            clContainer.isSelected = goods.checked
        }
    }
}
