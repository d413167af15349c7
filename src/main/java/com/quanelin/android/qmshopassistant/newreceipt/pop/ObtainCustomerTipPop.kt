/*
 * Shows a centred prompt with two buttons and reports the cashier's choice through whichever
 * callback the caller registered. The caller chains setOkCallback and setCancelCallback, then
 * calls showPop, which builds the lazy XPopup wrapper on first use. onCreate wires both buttons
 * once the layout is inflated.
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
import com.quanelin.android.qmshopassistant.databinding.PopObtainCustomerTipBinding
import com.quanelin.android.qmshopassistant.tools.ext.click

/** 付款码识别出会员时询问：确定则把会员加入订单并继续支付，取消则只显示会员 */
class ObtainCustomerTipPop(private val cxt: Context) : CenterPopupView(cxt) {
    private var mOkCallback: (() -> Unit)? = null
    private var mCancelCallback: (() -> Unit)? = null

    /**
     * Built on the first showPop call. The Activity casts mean cxt must be an Activity. Outside
     * taps and Back are ignored, so only the two buttons can close the prompt.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId() = R.layout.pop_obtain_customer_tip

    fun setOkCallback(callback: () -> Unit): ObtainCustomerTipPop {
        mOkCallback = callback
        return this
    }

    fun setCancelCallback(callback: () -> Unit): ObtainCustomerTipPop {
        mCancelCallback = callback
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopObtainCustomerTipBinding.bind(popupImplView)
        // Each button dismisses the prompt before its callback runs. If a callback was never set,
        // the safe call skips it.
        b.btnOk.click { dismiss(); mOkCallback?.invoke() }
        b.btnCancel.click { dismiss(); mCancelCallback?.invoke() }
    }
}
