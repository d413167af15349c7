/*
 * Shows the network-disconnected tip in a simple tips pop whose only button closes it; each
 * showPop call builds a new pop.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.content.Context
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop

/** 网络错误提示：只有关闭按钮 */
class NetErrorPop(private val cxt: Context) {
    fun showPop() = BaseSimpleTipsPop(cxt, "提示", cxt.getString(R.string.network_disconnect_check), onlyCancel = true).showPop()
}
