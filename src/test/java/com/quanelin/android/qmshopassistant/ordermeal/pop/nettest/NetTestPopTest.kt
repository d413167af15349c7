/*
 * Logs in, finds the top bar, forces the shared NetworkState.netStatusLD to a disconnected state
 * and waits for the network watcher to mark the network up again. It then opens the offline-mode
 * pop from the Wi-Fi button and the network test pop from there. Finally it waits for a ping delay
 * in milliseconds and a normal internet result. Pops are found by walking the main window's view
 * tree.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.nettest

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.databinding.FragmentTopBarBinding
import com.quanelin.android.qmshopassistant.databinding.PopNetTestBinding
import com.quanelin.android.qmshopassistant.databinding.PopOfflineModeSetBinding
import com.quanelin.android.qmshopassistant.offline.OfflineModeSetPop
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.NetworkState
import com.quanelin.android.qmshopassistant.ordermeal.topbar.TopBarFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network watcher and the network test pop, both pinging this machine (the ping host setting). */
@RunWith(RobolectricTestRunner::class)
class NetTestPopTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own Till, which
     * stop() releases.
     */
    private val t = Till()

    @After
    fun stop() = t.stop()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> shown(): T? = views(t.main.window.decorView).filterIsInstance<T>().lastOrNull()

    @Test
    fun theWatcherSeesTheNetworkBackAndTheNetworkTestShowsThePingDelay() {
        t.login()
        // The top bar can sit inside a child fragment manager, so fragments are collected
        // recursively.
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        fun bar() = all(t.main.supportFragmentManager.fragments).filterIsInstance<TopBarFragment>().firstOrNull()?.view
        t.waitFor("the top bar") { bar() != null }
        val bar = FragmentTopBarBinding.bind(bar()!!)
        // a state the watcher posted as an earlier test ended went with that test's main looper queue; LiveData posts no more while one is pending
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
            .set(NetworkState.netStatusLD, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
        // Setting the value directly on the main thread shows the disconnect icon at once; only a
        // later update from the watcher can clear it.
        NetworkState.netStatusLD.value = Triple(false, true, 0)
        assertEquals(View.VISIBLE, bar.ivNetDisconnect.visibility)
        t.waitFor("the watcher's pings marking the network up") { bar.ivNetDisconnect.visibility == View.GONE }
        bar.btnWifi.performClick()
        t.waitFor("the mode pop") { shown<OfflineModeSetPop>() != null }
        val mode = PopOfflineModeSetBinding.bind(shown<OfflineModeSetPop>()!!.popupImplView)
        assertEquals("Connected", mode.tvNetStatus.text)
        mode.btnNetTest.performClick()
        t.waitFor("the network test pop") { shown<NetTestPop>() != null }
        val test = PopNetTestBinding.bind(shown<NetTestPop>()!!.popupImplView)
        test.btnTesting.performClick()
        // The pattern requires only digits followed by " ms", so any measured delay passes.
        t.waitFor("the ping delay") { test.inNetDelay.tvRouterValue.text.matches(Regex("\\d+ ms")) }
        t.waitFor("the internet check") { test.inNetEnable.tvRouterValue.text == "正常" }
    }
}
