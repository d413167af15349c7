/*
 * Matches goods sharing the given combo's combinedSkuId, letting callers remove every copy of one
 * SKU at once.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods

internal class ComboSameSkuFilter(private val combo: CombinedGoods) :
    (CombinedGoods) -> Boolean {
    override fun invoke(goods: CombinedGoods): Boolean {
        return goods.combinedSkuId == combo.combinedSkuId
    }
}
