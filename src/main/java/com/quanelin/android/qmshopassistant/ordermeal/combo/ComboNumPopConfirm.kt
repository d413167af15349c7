/*
 * Handles confirmation in a combo item's quantity pop-up. The typed quantity is checked against
 * the group limit. The copies of the item in the cloned goods are then raised or lowered to match.
 * A false return comes after a toast rejecting the input; true comes after the group count and
 * list are refreshed.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import android.widget.TextView
import com.blankj.utilcode.util.CloneUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.getGroupCombinedListBySkuId
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.QToastUtils

private class ComboNumPopConfirm(
    private val tv: TextView,
    private val otherNum: Int,
    private val maxCheckNum: Int,
    private val fragment: ComboFragment,
    private val combo: CombinedGoods
) : () -> Boolean {
    override fun invoke(): Boolean {

        val currentNum = tv.text.toString().toIntOrZero()
        // otherNum counts what is already chosen elsewhere; e.g. otherNum 2, typed 2, max 3 gives
        // 4 > 3, so it is rejected.
        if (otherNum + currentNum > maxCheckNum && maxCheckNum != 0) { // 最多选择数量=0时 不做限制
            QToastUtils.showShort(fragment.getString(R.string.exceeded_optional_quantity))
            return false
        }
        // A typed 0 changes no copies but still recounts the group and refreshes the list.
        if (currentNum > 0) {
            // E.g. checkedNum 1 and typed 3 give 2, so two copies are added; checkedNum 3 and
            // typed 1 give -2, so the last two matching entries go to removeMore1.
            val differentNum = currentNum - combo.checkedNum
            combo.checkedNum = currentNum
            combo.selected = true
            if (differentNum > 0) {
                //增加
                val combos = List(differentNum) {
                    // Each added unit is its own deep copy, so later edits to one copy leave the
                    // others and combo untouched.
                    CloneUtils.deepClone(combo, CombinedGoods::class.java)
                }
                fragment.addLess1(combos.toMutableList(), combo)
            } else if (differentNum < 0) {
                //减少
                val combos = (fragment.mComboVM.goodsClone?.getGroupCombinedListBySkuId(
                    combo.oriGroupId,
                    combo.combinedSkuId
                )
                    ?.takeLast(-differentNum)?.toMutableList() ?: mutableListOf())
                fragment.removeMore1(combos, combo)
            }
        }
        fragment.calculateGroupCheckNum(combo.oriGroupId)
        fragment.mComboAdapter.notifyDataSetChanged()
        return true
    }
}
