/*
 * Builds its views once in onCreate from the current network state, the saved mode and the shared
 * level LiveData. A mode choice only posts to LocalIotSocket and closes the pop; other code
 * performs the switch. A level choice is saved and pushed to mainCashLevel. The observer on
 * mainCashLevel then moves the selection marks.
 */
package com.quanelin.android.qmshopassistant.offline

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopOfflineModeSetBinding
import com.quanelin.android.qmshopassistant.newsocket.client.LocalIotSocket
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.NetworkState
import com.quanelin.android.qmshopassistant.ordermeal.pop.nettest.NetTestPop
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.tools.saveMainCashLevel
import com.ralravex.android.fetch.constant.OfflineConst

/**
 * The network and mode pop of the top bar's network button: the network state, cloud or offline mode
 * (a choice asks LocalIotSocket.mainCashChange for the switch), this register as main ("1") or secondary
 * ("3" until it reaches the main one) register, and the network test.
 */
class OfflineModeSetPop(context: Context, private val mainCashLevel: MutableLiveData<String>) : CenterPopupView(context) {
    private var bind: PopOfflineModeSetBinding? = null

    override fun getImplLayoutId() = R.layout.pop_offline_mode_set

    override fun onCreate() {
        super.onCreate()
        val b = PopOfflineModeSetBinding.bind(popupImplView).also { bind = it }
        // With no network status received yet, the pop shows connected.
        val online = NetworkState.netStatusLD.value?.first ?: true
        b.tvNetStatus.setText(if (online) R.string.connected else R.string.disconnected)
        b.tvCloudMode.setText(R.string.cloud_mode)
        b.tvOfflineMode.setText(R.string.offline_mode)
        // Exactly one of the two mode rows is selected, following the saved mode.
        b.lCloudMode.isSelected = isCloudMode()
        b.clOfflineMode.isSelected = !isCloudMode()
        b.lCloudMode.click { switch(true) }
        b.clOfflineMode.click { switch(false) }
        b.tvIpAddr.text = NetworkUtils.getIPAddress(true)
        b.tvMainCashIp.text = OfflineConst.mainCashIp.orEmpty()
        b.tvSetMainCash.click { setLevel("1") }
        b.tvSetSecondCash.click { setLevel("3") }
        b.btnNetTest.click { NetTestPop(context).showPop() }
        b.tvCloseTips.click { dismiss() }
        // Level "1" marks main, "2" or "3" marks secondary, and any other value marks neither.
        mainCashLevel.observe(this) {
            b.tvSetMainCash.isSelected = it == "1"
            b.tvSetSecondCash.isSelected = it == "2" || it == "3"
        }
    }

    private fun switch(cloud: Boolean) {
        // The pop closes at once after the request is posted.
        LocalIotSocket.mainCashChange.value = cloud
        dismiss()
    }

    private fun setLevel(level: String) {
        // The level is saved before the LiveData changes, so its observers and later reads agree.
        saveMainCashLevel(level)
        mainCashLevel.value = level
    }

    /**
     * Destroyed on dismiss, so each opening needs a new instance.
     */
    fun showPop() = XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(this).show()
}
