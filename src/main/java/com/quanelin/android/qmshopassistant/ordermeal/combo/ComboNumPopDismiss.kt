/*
 * Runs when a combo item's quantity pop-up closes: clears its numPopShow flag and redraws the
 * whole list.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods

private class ComboNumPopDismiss(private val combo: CombinedGoods, private val fragment: ComboFragment) :
    () -> Unit {
    override fun invoke() {
        combo.numPopShow = false
        fragment.mComboAdapter.notifyDataSetChanged()
    }
}
