package com.quanelin.android.qmshopassistant.weighing

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.bean.WeightSet
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.getPortAndBt
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.savePortAndBt
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.zqtoolkit.ScaleHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Backend
import java.time.Duration

/** Job 52: from the settings page's scale card, the port and baud rate are entered, the scale connects and they are kept. */
@RunWith(RobolectricTestRunner::class)
class ScaleSettingsTest {
    private lateinit var b: Backend

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
        // no scale set up yet: one an earlier test in this process saved would connect with the order-meal page
        savePortAndBt("", "")
        saveScaleInfo("")
        ScaleHub.disconnect()
    }

    @After
    fun stop() {
        ScaleHub.disconnect()
        b.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    @Test
    fun scaleIsSetUpFromTheSettingsPage() {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText("1001")
            etWorkNoPwd.setText("1001pw")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_SETTING).performClick()
        waitFor("the settings page") { main.supportFragmentManager.fragments.any { it is SettingFragment && !it.isHidden } }
        val page = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()

        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv_right)!!
        val pos = (rv.adapter as BaseBinderAdapter).data.indexOfFirst { it is WeightSet }
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.tv_title)!!.performClick()
        waitFor("the scale page") { page.childFragmentManager.fragments.any { it is EleBalancePortFragment && it.view != null } }
        val scale = page.childFragmentManager.fragments.filterIsInstance<EleBalancePortFragment>().single()

        // a missing baud rate is refused before any connection
        scale.mBinding.etPort.setText("ttyS4")
        scale.mBinding.etBt.setText("")
        scale.mBinding.tvSure.performClick()
        assertEquals("请输入波特率", ShadowToast.getTextOfLatestToast())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scale.mBinding.etBt.setText("9600")
        scale.mBinding.tvSure.performClick()
        waitFor("the connection") { getPortAndBt() == ("ttyS4" to "9600") }
        waitFor("the shown state") { scale.mBinding.tvConnectState.text.isNotEmpty() }
    }
}
