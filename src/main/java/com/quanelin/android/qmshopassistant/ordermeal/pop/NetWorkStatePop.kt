/*
 * Shows a centered popup that reports whether the network is connected and, when it is, the
 * device's local IP. The boolean in netState is the only input: refreshData stores it, and
 * changeNetState turns it into label text, colour, icon and which detail line is visible. Because
 * bind is null until onCreate, a refresh before showing only stores the state, and onCreate
 * applies it afterwards.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopNetWorkStateCenterBinding

class NetWorkStatePop(private val ctx: Context) : CenterPopupView(ctx) {

    private var bind: PopNetWorkStateCenterBinding? = null
    /**
     * Created lazily on the first showPop; the context must be an Activity, or the casts throw.
     */
    private val popup by lazy {
        XPopup.Builder(ctx)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx as Activity))
            .asCustom(this)
    }

    /**
     * Starts as connected, so a popup shown without refreshData displays the connected state.
     */
    private var netState: Boolean = true

    override fun onCreate() {
        super.onCreate()
        bind = PopNetWorkStateCenterBinding.bind(popupImplView)
        // Applies any state stored by refreshData before the views existed.
        changeNetState()
    }

    /**
     * Safe to call at any time: if the views are not yet bound, the null-safe calls skip them and
     * only netState changes.
     */
    fun refreshData(state: Boolean): NetWorkStatePop {
        netState = state
        changeNetState()
        return this
    }

    private fun changeNetState() {
        // Exactly one of the error message and the info line is visible, chosen by netState.
        bind?.tvNetErrorMsg?.isVisible = !netState
        bind?.tvNetInfo?.isVisible = netState
        if (!netState) {
            bind?.tvNetState?.text = "未连接"
            bind?.tvNetState?.setTextColor(Color.parseColor("#EB2E30"))
            bind?.ivWifiLogo?.setImageResource(R.drawable.icon_net_work_disconnect)
        } else {
            bind?.tvNetState?.text = "连接正常"
            bind?.tvNetState?.setTextColor(Color.parseColor("#00B578"))
            // The address is read again on each refresh; passing true asks the utility for the
            // IPv4 form.
            bind?.tvNetInfo?.text = "本地服务IP:${NetworkUtils.getIPAddress(true)}"
            bind?.ivWifiLogo?.setImageResource(R.drawable.icon_net_work_connect)
        }
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_net_work_state_center
    }
}
