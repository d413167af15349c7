/*
 * Matches rows whose baseGoods has the given row's oriGroupId; a null baseGoods matches only a
 * null oriGroupId.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ComboShowBean

private class ComboSameGroupFilter(private val item: ComboShowBean) :
    (ComboShowBean) -> Boolean {
    override fun invoke(it: ComboShowBean): Boolean {
        return it.baseGoods?.oriGroupId == item.oriGroupId
    }
}
