/*
 * Displays a fixed explanatory text from a string resource in a centred popup that only its OK
 * button closes, since outside taps and back press are both turned off. The builder is created
 * lazily on the first showPop and then reused, and the casts require cxt to be an Activity.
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
import com.quanelin.android.qmshopassistant.databinding.PopDiscountExplanationBinding
import com.quanelin.android.qmshopassistant.tools.ext.click

/** 优惠说明：各类优惠的叠加与计算顺序 */
class DiscountExplanationPop(private val cxt: Context) : CenterPopupView(cxt) {
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId() = R.layout.pop_discount_explanation

    override fun onCreate() {
        super.onCreate()
        val b = PopDiscountExplanationBinding.bind(popupImplView)
        // The text comes entirely from the resource, so changing the explanation needs no code
        // change.
        b.tvContent.setText(R.string.discount_explanation_content)
        b.btnOk.click { dismiss() }
    }
}
