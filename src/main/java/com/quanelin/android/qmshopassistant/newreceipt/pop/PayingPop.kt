/*
 * Displays a static in-progress layout while a payment is pending. It has no buttons or callbacks,
 * and outside taps and Back are disabled, so whoever calls showPop must keep the instance and
 * dismiss it once the payment result is known.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R

/**
 * 支付中：扫码支付等待结果时显示，不可手动关闭
 */
class PayingPop(private val cxt: Context) : CenterPopupView(cxt) {

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_paying

    fun showPop() {
        popup.show()
    }
}
