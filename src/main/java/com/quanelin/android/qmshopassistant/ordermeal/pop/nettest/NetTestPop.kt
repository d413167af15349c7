/*
 * Shows a right-side drawer popup that diagnoses the device's network. Opening it asks for fine
 * location permission and, if granted, runs a full check. That check fills in the IP, network name
 * and type, reachability, MAC, DNS and delay rows. While the popup is alive, two coroutine loops
 * refresh the speed label every second and the delay row every two seconds. A connectivity
 * listener, registered in onShow and removed in onDismiss, reruns the check without the spinner
 * whenever the network comes up or goes down.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.nettest

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.permissionx.guolindev.PermissionX
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qlog.click
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopNetTestBinding
import com.quanelin.android.qmshopassistant.newreceipt.pop.PermissionGuidePop
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 网络检测
 */
class NetTestPop(val cxt: Context) : DrawerPopupView(cxt) {


    override fun getImplLayoutId(): Int {
        return R.layout.pop_net_test
    }

    /**
     * Set in onCreate and null before that; every UI write goes through safe calls, so writes made
     * before creation do nothing.
     */
    var bind: PopNetTestBinding? = null
    /**
     * Shared guard between testing and loopDelay: it stops overlapping test runs and pauses delay
     * polling while a full test runs.
     */
    var isTesting = false

    override fun onCreate() {
        super.onCreate()
        bind = PopNetTestBinding.bind(popupImplView)
        initView()
    }

    /**
     * Labels the shared row layout, wires the buttons, then starts both polling loops before
     * asking for permission.
     */
    private fun initView() {
        bind?.inNetTest?.tvRouter?.text = "访问路由器"
        bind?.inNetEnable?.tvRouter?.text = "访问互联网"
        bind?.inDomain?.tvRouter?.text = "访问企迈域名"
        bind?.inNetDelay?.tvRouter?.text = "延迟"
        bind?.inMac?.tvRouter?.text = "MAC地址"
        bind?.inDns?.tvRouter?.text = "DNS"

        bind?.btnBack?.click {
            dismiss()
        }

        bind?.btnTesting?.click {
            testing(true)
        }

        loopSpeed()
        loopDelay()
        requestPermission()
    }

    private fun requestPermission() {
        // Requires cxt to be a FragmentActivity. The first full test runs only once location
        // permission is granted; otherwise the guide popup explains how to grant it.
        PermissionX.init(cxt as FragmentActivity)
            .permissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    testing(true)
                } else {
                    PermissionGuidePop(cxt).showPop()
                }
            }
    }

    private fun loopSpeed() {
        // Runs on this popup's lifecycleScope, so the loop ends when that lifecycle is destroyed.
        // The resulting CancellationException is an Exception and is caught and logged here.
        lifecycleScope.launch {
            try {
                // Effectively endless at one tick per second; any exception thrown by NetTest ends
                // the loop for good.
                repeat(Int.MAX_VALUE) {
                    bind?.tvSpeed?.text = NetTest.getNetSpeed()
                    delay(1000)

                }
            } catch (e: Exception) {
                QLog.writeE("NetTestPop:loopSpeed:${e.message}")
            }
        }
    }

    private fun loopDelay() {
        lifecycleScope.launch {
            try {
                repeat(Int.MAX_VALUE) {
                    // Skipped during a full test, because testing calls getDelay itself.
                    if (!isTesting) getDelay()
                    delay(2000)
                }
            } catch (e: Exception) {
                QLog.writeE("NetTestPop:loopDelay:${e.message}")

            }
        }
    }

    private suspend fun getDelay() {
        var delay = NetTest.getNetDelay()
        // A blank result clears the row; for example "23" becomes "23 ms".
        bind?.inNetDelay?.tvRouterValue?.text =
            if (delay.isBlank()) "" else "$delay ms"
    }


    /**
     * Loaded once, on the first startAnim call.
     */
    private val circleAnim: Animation by lazy {
        AnimationUtils.loadAnimation(cxt, R.anim.anim_rotate_refresh)
    }

    private fun startAnim() {
        circleAnim.reset()
        // A linear interpolator keeps the refresh icon spinning at a constant speed.
        circleAnim.interpolator = LinearInterpolator()
        bind?.ivTesting?.startAnimation(circleAnim)
    }

    private fun stopAnim() {
        bind?.ivTesting?.clearAnimation()
        circleAnim.cancel()
    }

    /**
     * Built on the first showPop call and wraps this view as a right-side drawer. The later
     * hasStatusBar(false) overrides the earlier visibility-based value.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Right)
            .asCustom(this@NetTestPop)
    }

    fun showPop() {
        popup.show()
    }


    /**
     * showAnim is true for the button and permission paths. Network callbacks pass false, so the
     * speed label stays visible during silent retests.
     */
    private fun testing(showAnim: Boolean) {
        // Drops a request that arrives while another test is running, rather than queueing it.
        if (isTesting) return
        isTesting = true
        lifecycleScope.launch {
            try {

                if (showAnim) {
                    startAnim()
                    bind?.tvSpeed?.visibility = View.GONE
                }
                // Passing true asks for an IPv4 address.
                bind?.tvIpValue?.text = NetworkUtils.getIPAddress(true)
                bind?.tvNetNameValue?.text = NetTest.getWifiName()
                bind?.tvNetTypeValue?.text = NetTest.getTypeName()
                bind?.inNetTest?.tvRouterValue?.text =
                    if (NetTest.isNetConnected()) "正常" else "不正常"
                bind?.inNetEnable?.tvRouterValue?.text =
                    if (NetTest.isNetAvailable()) "正常" else "不正常"
                bind?.inDomain?.tvRouterValue?.text = if (NetTest.isQmaiAvailable()) "正常" else "不正常"
                bind?.inMac?.tvRouterValue?.text = NetTest.getMacAddress() + "\n"
                bind?.inDns?.tvRouterValue?.text = NetTest.getDNS().joinToString("\n")
                getDelay()

            } catch (e: Exception) {
                QLog.writeE("NetTestPop:testing:${e.message}")
            } finally {
                // The finally block always restores the UI and clears isTesting, even after an
                // error; otherwise later tests and delay polling would stay blocked.
                if (showAnim) {
                    stopAnim()
                    bind?.tvSpeed?.visibility = View.VISIBLE
                }
                isTesting = false
            }
        }

    }


    /**
     * Every connect or disconnect event triggers a silent retest, which the isTesting guard
     * ignores if a test is already running.
     */
    private val networkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            QLog.writeD("NetTestPop:networkStatusChangedListener:onDisconnected")
            testing(false)
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            QLog.writeD("NetTestPop:networkStatusChangedListener:onConnected")
            testing(false)
        }
    }

    override fun onShow() {
        super.onShow()
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener)

    }

    override fun onDismiss() {
        // Unregistered before super.onDismiss, pairing with the registration in onShow.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener)
        super.onDismiss()
    }
}
