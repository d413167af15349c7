/*
 * Has the same chained setData, setOkCallback and showPop shape as the other payment pops.
 * However, showPop only shows a terminal-not-found toast, so no payment result ever reaches the
 * callback.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.content.Context
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * WisePOS 终端支付。本机没有 WisePOS 终端，打开时提示未连接终端，不记录支付。
 */
class WisePosPayPop(private val cxt: Context) {
    private var mAmount = ""
    private var mOkCallback: ((String, String, String) -> Unit)? = null

    fun setData(amount: String): WisePosPayPop {
        mAmount = amount
        return this
    }

    /** (支付金额, 结算方式 code, 结算方式名称) */
    fun setOkCallback(callback: (String, String, String) -> Unit): WisePosPayPop {
        mOkCallback = callback
        return this
    }

    fun showPop() {
        QToastUtils.showShort("WisePOS terminal not found")
    }
}
