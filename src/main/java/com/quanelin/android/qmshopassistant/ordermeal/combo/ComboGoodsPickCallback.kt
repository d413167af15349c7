/*
 * Replaces one picked combo item with a new list of items inside the view model's cloned goods.
 * The base list or the list of the item's original group is chosen, every entry sharing the item's
 * combinedSkuId is removed, and the new list is inserted where the first match stood.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import com.quanelin.android.qmshopassistant.extension.getGroupCombinedList
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods

private class ComboGoodsPickCallback(
    private val isBase: Boolean,
    private val fragment: ComboFragment,
    private val combo: CombinedGoods
) : (MutableList<CombinedGoods>) -> Unit {

    override fun invoke(combinedList: MutableList<CombinedGoods>) {
        val mCombinedList =
            if (isBase) fragment.mComboVM.goodsClone?.baseCombinedSkuList else fragment.mComboVM.goodsClone?.getGroupCombinedList(
                combo.oriGroupId
            )
        if (mCombinedList != null) {
            // The index is taken before removal; because it is the first match, removing the
            // matches leaves it on the same slot, and -1 (no match) puts the new items at the
            // front.
            val index = mCombinedList.indexOfFirst { it.combinedSkuId == combo.combinedSkuId }
            mCombinedList.removeAll(ComboSameSkuFilter(combo))
            mCombinedList.addAll(index.coerceAtLeast(0), combinedList)
        }
    }
}
