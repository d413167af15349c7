/*
 * Wraps BaseSimpleTipsPop to warn that drawer cash has reached threshold. The confirm button runs
 * the caller's callback first and then closes the tip.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.content.Context
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop

/** 钱箱现金达到提大钞阈值 threshold 时的提示；确定先回调再关闭 */
class DrawLargeBankNoteTipsPop(cxt: Context, threshold: String?) {
    private val pop = BaseSimpleTipsPop(cxt, "提示", "钱箱现金已达 $threshold，请提取大钞")

    fun sureItemCallBack(callBack: () -> Unit) = apply {
        pop.sureItemCallBack { callBack(); pop.dismiss() }
    }

    fun showPop() = pop.showPop()
}
