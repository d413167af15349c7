package com.quanelin.android.qmshopassistant.ordermeal.topbar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.databinding.PopCashRegisterBinding
import com.quanelin.android.qmshopassistant.databinding.PopNetworkCheckTipsBinding
import com.quanelin.android.qmshopassistant.databinding.PopOfflineModeSetBinding
import com.quanelin.android.qmshopassistant.databinding.FragmentTopBarBinding
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.newsocket.client.LocalIotSocket
import com.quanelin.android.qmshopassistant.offline.OfflineModeSetPop
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.event.DataSyncBeanEvent
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.NetworkState
import com.quanelin.android.qmshopassistant.ordermeal.pop.NetworkCheckTipsPop
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveCloudMode
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/** Jobs 11-13: the order-meal page's top bar — data sync, offline mode switch, network check, queue. */
@RunWith(RobolectricTestRunner::class)
class TopBarTest {
    private lateinit var b: Backend
    private lateinit var main: MainActivity

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
        saveCloudMode(true)
    }

    @After
    fun stop() = b.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    private fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** Work-number login as the cashier of store s1, then the main screen's order-meal page and its top bar. */
    private fun topBar(): FragmentTopBarBinding {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText("2001")
            etWorkNoPwd.setText("2001pw")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        var bar: TopBarFragment? = null
        waitFor("the top bar") { bar = all(main.supportFragmentManager.fragments).filterIsInstance<TopBarFragment>().firstOrNull(); bar?.view != null }
        return FragmentTopBarBinding.bind(bar!!.requireView())
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> shown(): T? = views(main.window.decorView).filterIsInstance<T>().lastOrNull()

    @Test
    fun aSyncFromTheSocketLoadsTheStoreConfigurationAndGoods() {
        topBar()
        EventBus.getDefault().post(DataSyncBeanEvent(DataSyncBeanEvent.ALL))
        waitFor("the goods and the print configuration") {
            b.requests().any { it.path == "assistant/goods/center/query-shop-goods" } && MMKVUtils.getNotPrintInfo()?.size == 1
        }
        assertEquals("[\"g101\"]", MMKVUtils.getOftenOrderGoodsIds())
    }

    @Test
    fun theNetworkButtonSwitchesToOfflineModeAndBack() {
        topBar().btnWifi.performClick()
        waitFor("the mode pop") { shown<OfflineModeSetPop>() != null }
        PopOfflineModeSetBinding.bind(shown<OfflineModeSetPop>()!!.popupImplView).clOfflineMode.performClick()
        waitFor("offline mode") { !isCloudMode() }
        // RecreateEvent rebuilds the main screen: its new top bar reads offline mode
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var bar: TopBarFragment? = null
        waitFor("the new top bar") { bar = all(main.supportFragmentManager.fragments).filterIsInstance<TopBarFragment>().firstOrNull(); bar?.view != null }
        FragmentTopBarBinding.bind(bar!!.requireView()).btnWifi.performClick()
        waitFor("the mode pop") { shown<OfflineModeSetPop>() != null }
        PopOfflineModeSetBinding.bind(shown<OfflineModeSetPop>()!!.popupImplView).lCloudMode.performClick()
        waitFor("cloud mode") { isCloudMode() }
    }

    @Test
    fun aNetworkGoneDownShowsTheMarkAndTheTipLeadsToTheModePop() {
        val bar = topBar()
        NetworkState.netStatusLD.value = Triple(false, true, 0)
        waitFor("the disconnected mark") { bar.ivNetDisconnect.visibility == View.VISIBLE }
        waitFor("the tip") { LocalIotSocket.offlineRemindPop.value == true && shown<NetworkCheckTipsPop>() != null }
        PopNetworkCheckTipsBinding.bind(shown<NetworkCheckTipsPop>()!!.popupImplView).tvGoSwitch.performClick()
        waitFor("the mode pop") { shown<OfflineModeSetPop>() != null }
        assertTrue(isCloudMode())
    }

    @Test
    fun theOrderButtonShowsTheQueue() {
        topBar().btnOrder.performClick()
        waitFor("the queue") { shown<CashRegisterPop>()?.let { PopCashRegisterBinding.bind(it.popupImplView).tvQueueNum.text.toString() } == "Orders waiting: 2" }
        assertFalse(b.requests().none { it.path == "assistant/order/queue/total-count" })
    }
}
