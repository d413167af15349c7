/*
 * Shows a payment-failure notice with the given reason and reports when the cashier acknowledges
 * it. The caller sets the ok callback, then showPop builds the lazy XPopup wrapper. onCreate fills
 * in the fixed error title and the reason text passed to the constructor.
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
import com.quanelin.android.qmshopassistant.databinding.PopPayResultBinding
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * 支付失败：显示失败原因，确认后回调
 */
class PayResultPop(private val cxt: Context, private val reason: String) : CenterPopupView(cxt) {
    private var mOkCallback: (() -> Unit)? = null

    /**
     * Requires cxt to be an Activity. Outside taps and Back are ignored, so acknowledgement can
     * only come from the button.
     */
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

    override fun getImplLayoutId(): Int = R.layout.pop_pay_result

    fun setOkCallback(callback: () -> Unit): PayResultPop {
        mOkCallback = callback
        return this
    }

    fun showPop() {
        popup.show()
    }

    override fun onCreate() {
        super.onCreate()
        val bind = PopPayResultBinding.bind(popupImplView)
        bind.tvContent.text = cxt.getString(R.string.pay_error)
        bind.tvReason.text = reason
        bind.btnCancel.click {
            // The callback runs before dismiss, so it executes while the notice is still showing.
            mOkCallback?.invoke()
            dismiss()
        }
    }
}
