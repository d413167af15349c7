/*
 * Asks the cashier to take large notes out of the cash drawer. On confirm it opens the drawer only
 * when openBox is set, then closes the dialog.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.content.Context
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.tools.MoneyBoxUtils

/** 提取大钞：确定后（openBox 时）弹开钱箱取出大钞；threshold 为触发提取的钱箱金额，可空 */
class DrawLargeBankNotesPop(cxt: Context, threshold: String?, private val openBox: Boolean) {
    /**
     * When threshold is null the second text argument is null instead of the formatted threshold
     * line.
     */
    private val pop = BaseSimpleTipsPop(cxt, cxt.getString(R.string.draw_large_bank_notes),
        threshold?.let { cxt.getString(R.string.draw_large_bank_notes_threshold, it) })

    fun showPop() = pop.sureItemCallBack {
        // MoneyBoxUtils opens the drawer only when openBox is true; the dialog closes either way.
        if (openBox) MoneyBoxUtils.getInstance().openDrawer()
        pop.dismissBaseDialog()
    }.showPop()
}
