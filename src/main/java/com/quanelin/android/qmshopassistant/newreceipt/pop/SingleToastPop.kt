/*
 * Shows a centered text message without a shadow and closes it by itself after duration
 * milliseconds, 1000 by default. Touching outside or pressing back does not close it. When the
 * message is created, a coroutine waits, then runs onDismissCallback and dismisses the popup, in
 * that order.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopSingleToastBinding
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleToastPop(private val cxt: Context, private val content: String, private val duration: Long = 1000L) :
    ScanCenterPopupView(cxt) {

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
    }

    private var bind: PopSingleToastBinding? = null
    /**
     * The callback can be set here directly or through the fluent setOnDismiss.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_single_toast

    override fun onCreate() {
        super.onCreate()
        bind = PopSingleToastBinding.bind(popupImplView)
        bind?.tvContent?.text = content
        // The wait runs on IO, and the code then switches to Main because the callback and dismiss
        // touch the UI. The job is tied to this view's lifecycleScope, so it is cancelled when
        // that lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(duration)
            withContext(Dispatchers.Main) {
                onDismissCallback?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Passing null clears the callback; the method returns this so calls can be chained before
     * showPop.
     */
    fun setOnDismiss(onDismissCallback: (() -> Unit)?): SingleToastPop {
        this.onDismissCallback = onDismissCallback
        return this
    }

    fun showPop() {
        popup.show()
    }
}
