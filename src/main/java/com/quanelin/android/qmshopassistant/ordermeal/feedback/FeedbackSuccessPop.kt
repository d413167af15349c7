/*
 * Shows a short-lived centered confirmation popup after a feedback report succeeds. showPop builds
 * an XPopup around this view, and onCreate binds the pop_feedback_success layout and starts a
 * timer that dismisses the popup after 1.5 seconds, unless the user taps outside or presses back
 * first.
 */
package com.quanelin.android.qmshopassistant.ordermeal.feedback

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopFeedbackSuccessBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackSuccessPop(private val ctx: Context) : CenterPopupView(ctx) {

    private lateinit var bind: PopFeedbackSuccessBinding

    override fun onCreate() {
        super.onCreate()
        bind = PopFeedbackSuccessBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        lifecycleScope.launch {
            delay(1500)
            dismiss()
        }
    }

    fun showPop() {
        XPopup.Builder(ctx)
            .isViewMode(true)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx as Activity))
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_feedback_success
    }
}
