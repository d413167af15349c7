/*
 * Binds each ProductData to a row with its name, its spec and its available quantity with the unit
 * right after it. The tick uses the primary or the gray drawable depending on isSelect, and the
 * sold-out mark shows only when isSellOut is exactly 1; any other value hides it.
 */
package com.quanelin.android.qmshopassistant.goodscenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.goodscenter.bean.ProductData

/** 物品管理的物品行：名称、规格、可用数量及单位、选中勾，沽清的物品显示沽清标记 */
class ProductManagerListAdapter : BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_product_list_detail) {
    override fun convert(holder: BaseViewHolder, item: ProductData) {
        holder.setText(R.id.tv_goods_name, item.productName)
            .setText(R.id.tv_spec, item.spec)
            .setText(R.id.tv_stock_num, "${item.availableQuantity}${item.stockUnit}")
            .setImageResource(R.id.iv_choose, if (item.isSelect) R.drawable.hook_color_primary else R.drawable.hook_color_gray)
            .setGone(R.id.iv_clear, item.isSellOut != 1)
    }
}
