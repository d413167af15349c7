/*
 * A bubble pop attached to a given view. On creation it fills in its tip and button texts. A tap
 * on the button dismisses the pop and then runs the callback stored by goSwitchCallback, so that
 * callback has to be set before the tap to have any effect.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopNetworkCheckTipsBinding
import com.quanelin.android.qmshopassistant.tools.ext.click

/** The tip shown at the network button while the network is down, with a button that goes to the mode switch. */
class NetworkCheckTipsPop(context: Context) : BubbleAttachPopupView(context) {
    /**
     * Null until goSwitchCallback is called; until then a tap only dismisses.
     */
    private var goSwitch: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_network_check_tips

    override fun onCreate() {
        super.onCreate()
        val bind = PopNetworkCheckTipsBinding.bind(popupImplView)
        bind.tvTips.setText(R.string.network_check_tips)
        bind.tvGoSwitch.setText(R.string.go_switch_offline)
        bind.tvGoSwitch.click {
            dismiss()
            goSwitch?.invoke()
        }
    }

    fun goSwitchCallback(callback: () -> Unit): NetworkCheckTipsPop {
        goSwitch = callback
        return this
    }

    fun showPop(v: View) {
        // The pop is destroyed on dismiss and shows no dimmed background behind it.
        XPopup.Builder(context).isDestroyOnDismiss(true).hasShadowBg(false).atView(v).asCustom(this).show()
    }
}
