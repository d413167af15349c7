/*
 * Asks the user to accept the service and privacy agreements before login. onCreate fills tvDesc
 * with text whose two agreement names are clickable spans, and it wires the agree and cancel
 * buttons. Every outcome goes through the one callback registered with itemCallBack: (null, 1) for
 * the service link, (null, 2) for the privacy link and (true, null) for agree. Cancel only
 * dismisses and sends nothing.
 */
package com.quanelin.android.qmshopassistant.login.ui.pop

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopLoginTipsBinding
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 登录注册协议
 */
class LoginTipsPop(
    private val cxt: Context,
) : ScanCenterPopupView(cxt) {

    private var mBinding: PopLoginTipsBinding? = null
    /**
     * Stays null until itemCallBack is called, and the safe calls make any click before that do
     * nothing.
     */
    private var itemCallBack: ((Boolean?, Int?) -> Unit)? = null

    private val clickServiceProtocal = object : ClickableSpan() {
        override fun onClick(widget: View) {
            itemCallBack?.invoke(
                null,
                1
            )
            // Reports the span click to the Sensors Data auto-tracking helper after the callback
            // has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        // Colors the link with the primary color and removes underline and shadow, so it reads as
        // a colored word rather than default link styling.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = R.color.colorPrimary.setColor()
            ds.clearShadowLayer()
            ds.isUnderlineText = false
        }
    }

    private val clickPrivacyPolicy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            itemCallBack?.invoke(
                null,
                2
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = R.color.colorPrimary.setColor()
            ds.clearShadowLayer()
            ds.isUnderlineText = false
        }
    }

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible((cxt as Activity)))
            .hasNavigationBar(BarUtils.isNavBarVisible((cxt as Activity)))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopLoginTipsBinding.bind(popupImplView)
        // A transparent highlight keeps the TextView from painting a colored block over a span
        // when it is tapped.
        mBinding?.tvDesc?.highlightColor = R.color.transparent.setColor()
        SpanUtils.with(mBinding?.tvDesc)
            .append(cxt.getString(R.string.me_read_agree))
            .append(cxt.getString(R.string.server_protocol))
            .setClickSpan(clickServiceProtocal)
            .append(cxt.getString(R.string.and))
            .append(cxt.getString(R.string.private_protocol))
            .setClickSpan(clickPrivacyPolicy)
            .create()

        // Agree only reports true and leaves the popup open, so dismissing it is up to the
        // callback.
        mBinding?.tvAgree?.click {
            itemCallBack?.invoke(
                true,
                null
            )
        }
        mBinding?.tvCancel?.click { dismiss() }
    }

    /**
     * Returns this so the callback can be registered in a chain before showPop.
     */
    fun itemCallBack(itemCallback: (Boolean?, Int?) -> Unit): LoginTipsPop {
        itemCallBack = itemCallback
        return this
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_login_tips
}
