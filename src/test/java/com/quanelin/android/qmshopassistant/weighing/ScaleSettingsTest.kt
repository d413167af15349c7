package com.quanelin.android.qmshopassistant.weighing

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.bean.WeightSet
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.getPortAndBt
import com.quanelin.android.qmshopassistant.tools.savePortAndBt
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.zqtoolkit.ScaleHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 52: from the settings page's scale card, the port and baud rate are entered, the scale connects and they are kept. */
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
    }
}
