/*
 * Runs when the split-switch change is confirmed in a tips pop-up. It dismisses the pop-up, flips
 * the switch and publishes the new state to the view model. It then resets the goods and rebuilds
 * the cloned goods' SKU lists. Checked applies goodsFlatten to the base list and to every free
 * group. Unchecked applies goodsZip to the base list and only to the groups that
 * ShopCart.getSpecCheckedCombinedGroupList returns.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart

private class ComboSplitSwitchAction(
    private val pop: BaseSimpleTipsPop,
    private val fragment: ComboFragment
) :
    () -> Unit {
    override fun invoke() {
        pop.dismiss()
        fragment.mBind.scSplit.isChecked = !fragment.mBind.scSplit.isChecked
        fragment.mComboVM.isSplitLD.value = fragment.mBind.scSplit.isChecked
        LogUtils.d("mBind.scSplit.isChecked::${fragment.mBind.scSplit.isChecked}")
        // resetGoods runs before the lists are rebuilt, so the rebuild works on whatever
        // goodsClone it leaves.
        fragment.resetGoods()
        if (fragment.mBind.scSplit.isChecked) {
            // Flatten passes true for the base list but false for free groups, while zip passes
            // false for both.
            fragment.mComboVM.goodsClone?.baseCombinedSkuList =
                fragment.mComboVM.goodsClone?.baseCombinedSkuList?.goodsFlatten(true)
            fragment.mComboVM.goodsClone?.freeCombinedGroupList?.forEach { free ->
                free.freeCombinedSkuList = free.freeCombinedSkuList?.goodsFlatten(false)
            }
        } else {
            fragment.mComboVM.goodsClone?.baseCombinedSkuList =
                fragment.mComboVM.goodsClone?.baseCombinedSkuList?.goodsZip(false)
            ShopCart.getSpecCheckedCombinedGroupList(fragment.mComboVM.goodsClone)?.forEach { free ->
                free.freeCombinedSkuList =
                    free.freeCombinedSkuList?.goodsZip(false)
            }
        }

    }
}
