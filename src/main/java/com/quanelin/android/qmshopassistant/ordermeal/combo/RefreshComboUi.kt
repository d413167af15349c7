/*
 * Redraws the combo screen: shows the cloned goods' name, blank when absent, refreshes the amount
 * and number, then gives the adapter the new rows.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ComboShowBean

internal
fun ComboFragment.refreshComboUi( comboUIList: MutableList<ComboShowBean>) {
    mBind.tvName.text = mComboVM.goodsClone?.name ?: ""
    refreshAmountNum()
    // 刷新套餐适配器
    mComboAdapter.setNewInstance(comboUIList)
}
