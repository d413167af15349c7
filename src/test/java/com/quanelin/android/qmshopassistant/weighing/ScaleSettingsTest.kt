package com.quanelin.android.qmshopassistant.weighing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.setting.bean.WeightSet
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.getPortAndBt
import com.quanelin.android.qmshopassistant.tools.savePortAndBt
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.zqtoolkit.ScaleHub
import com.quanelin.zqtoolkit.ScaleInfo
import com.quanelin.zqtoolkit.base.StandInScale
import com.quanelin.zqtoolkit.config.QmScaleBrand
import me.yokeyword.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 52: from the settings page's scale card, the port and baud rate are entered, the scale connects and they are kept; its tare pop shows the live weight and takes the tare off. */
@RunWith(RobolectricTestRunner::class)
class ScaleSettingsTest {
    private lateinit var t: Till

    @Before
    fun start() {
        t = Till()
        // no scale set up yet: one an earlier test in this process saved would connect with the order-meal page
        savePortAndBt("", "")
        saveScaleInfo("")
        ScaleHub.disconnect()
    }

    @After
    fun stop() {
        ScaleHub.disconnect()
        StandInScale.weight.value = 0.0
        saveScaleInfo("")
        // the scale's last readings reach the main thread now: one left posted when the test ends holds back all later ones in this process
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        t.stop()
    }

    @Test
    fun scaleIsSetUpFromTheSettingsPage() {
        t.login()
        val page = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)

        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv_right)!!
        val pos = (rv.adapter as BaseBinderAdapter).data.indexOfFirst { it is WeightSet }
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.tv_title)!!.performClick()
        t.waitFor("the scale page") { page.childFragmentManager.fragments.any { it is EleBalancePortFragment && it.view != null } }
        val scale = page.childFragmentManager.fragments.filterIsInstance<EleBalancePortFragment>().single()

        // a missing baud rate is refused before any connection
        scale.mBinding.etPort.setText("ttyS4")
        scale.mBinding.etBt.setText("")
        scale.mBinding.tvSure.performClick()
        assertEquals("请输入波特率", ShadowToast.getTextOfLatestToast())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scale.mBinding.etBt.setText("9600")
        scale.mBinding.tvSure.performClick()
        t.waitFor("the connection") { getPortAndBt() == ("ttyS4" to "9600") }
        t.waitFor("the shown state") { scale.mBinding.tvConnectState.text.isNotEmpty() }

        scale.mBinding.tvZetZero.performClick()
        val pop = (t.main.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        val weight = pop.findViewById<TextView>(R.id.et_goods_weight)!!
        StandInScale.weight.value = 0.2 // the empty cup
        t.waitFor("the live weight") { weight.text.toString() == "0.200" }
        pop.findViewById<View>(R.id.tv_sure)!!.performClick()
        t.waitFor("the tare taken off") { weight.text.toString() == "0.000" }
        StandInScale.weight.value = 0.7
        t.waitFor("the net weight") { weight.text.toString() == "0.500" }
    }

    /** An external scale of the Yimin brand connects on a till that has no scale of its own. */
    @Test
    fun anExternalYiminScaleConnects() {
        ScaleHub.connect(RuntimeEnvironment.getApplication(), ScaleInfo(brand = QmScaleBrand.YIMIN, appType = 2))
        t.waitFor("the connection") { ScaleHub.isScaleSuccess() }
    }

    /** The scale's settings screen, rebuilt from its saved state (as after a rotation), keeps one page of each. */
    @Test
    fun theScaleSettingsRebuiltFromTheirSavedStateKeepOnePageOfEach() {
        val screen = Robolectric.buildActivity(SupportActivity::class.java)
        t.open(screen).loadRootFragment(android.R.id.content, WeightSettingFragment.getInstances())
        fun pages() = screen.get().supportFragmentManager.fragments.filterIsInstance<WeightSettingFragment>().single().childFragmentManager.fragments.map { it.javaClass }
        t.waitFor("the scale page") { screen.get().supportFragmentManager.fragments.isNotEmpty() && pages().isNotEmpty() }
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(EleBalancePortFragment::class.java, AboutSystemFragment::class.java), pages())
    }
}
