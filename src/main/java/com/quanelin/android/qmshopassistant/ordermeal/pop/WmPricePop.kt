/*
 * Center pop that hosts a WebFragment loading urlPath in its fl_wm_price container. The fragment
 * is added to the activity's fragment manager when the pop is created and removed when it is
 * dismissed. Back presses and outside touches are turned off, so only the close icon dismisses it,
 * and that icon then runs the cancel-refresh callback. setUrlPath must come before onCreate,
 * because the lazy fragment reads urlPath only once.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.web.WebFragment

/** The renew page (the backend's url for the store's credit) in a web page; closing it calls back to re-query. */
class WmPricePop(private val ctx: Context) : CenterPopupView(ctx) {

    private var urlPath = ""
    private var cancelRefresh: (() -> Unit)? = null
    /**
     * Created on first use with the urlPath of that moment; later setUrlPath calls do not change
     * it.
     */
    private val web by lazy { WebFragment.newInstance(urlPath) }

    fun setUrlPath(url: String) = apply { urlPath = url }

    fun setCancelRefresh(block: () -> Unit) = apply { cancelRefresh = block }

    override fun getImplLayoutId() = R.layout.pop_wm_price

    /**
     * Needs ctx to be a FragmentActivity; commitNow adds the web fragment synchronously, so it is
     * in place before the close icon is wired.
     */
    override fun onCreate() {
        super.onCreate()
        (ctx as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.fl_wm_price, web).commitNow()
        popupImplView!!.findViewById<android.view.View>(R.id.iv_wm_price_close)!!.click {
            dismiss()
            // Called after dismiss is requested, so the re-query runs while the pop is closing.
            cancelRefresh?.invoke()
        }
    }

    /**
     * Removal uses commitNowAllowingStateLoss, so it still goes through after the activity has
     * saved its state; it runs before the base dismiss handling.
     */
    override fun onDismiss() {
        (ctx as FragmentActivity).supportFragmentManager.beginTransaction().remove(web).commitNowAllowingStateLoss()
        super.onDismiss()
    }

    fun showPop() {
        // Needs ctx to be an Activity for the bar checks; with back and outside dismiss off, only
        // the close icon closes the pop.
        XPopup.Builder(ctx)
            .isViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx as Activity))
            .asCustom(this)
            .show()
    }
}
