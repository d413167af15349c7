/*
 * Binds String items as blank spacer rows between groups of cart goods; the string itself is
 * ignored.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 购物车里分隔商品组的空行 */
class GoodsGapBinder : BaseItemBinder<String, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(View(parent.context).apply {
        // The row is a plain View built in code, full width and 8dp high in pixels.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(8f))
    })

    /**
     * There is nothing to bind, because every gap looks the same.
     */
    override fun convert(holder: BaseViewHolder, data: String) {}
}
