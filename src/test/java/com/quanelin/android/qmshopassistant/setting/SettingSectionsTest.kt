package com.quanelin.android.qmshopassistant.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.NewAddOrderRemarkFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.ordermeal.pop.RemarkPop
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.setting.ui.UpDateDialog
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.saveRemark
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import standin.pointApp
import java.io.File
import java.time.Duration

/** The quick remarks in the cart's remark pop and the upgrade download, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingSectionsTest {
    private lateinit var b: Backend
    private val shown = mutableListOf<ActivityController<*>>()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() {
        shown.forEach { runCatching { it.pause().stop().destroy() } }
        b.stop()
        saveRemark(mutableListOf())
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    private fun lay(rv: RecyclerView, h: Int = 4000) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, h)
    }

    private fun item(rv: RecyclerView, pos: Int): View { rv.scrollToPosition(pos); lay(rv); return rv.findViewHolderForAdapterPosition(pos)!!.itemView }

    /** Signs in as the owner by work number and opens the settings page from the side menu. */
    private fun settings(): SettingFragment {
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
        main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().also { shown += it }.get()
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_SETTING).performClick()
        waitFor("the settings page") { main.supportFragmentManager.fragments.any { it is SettingFragment && !it.isHidden } }
        return main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    private fun right(page: SettingFragment) = page.requireView().findViewById<RecyclerView>(R.id.rv_right)!!

    private inline fun <reified F : Fragment> opened(page: SettingFragment): F {
        waitFor(F::class.java.simpleName) { page.childFragmentManager.fragments.any { it is F && it.view != null } }
        return page.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun find(v: View, cls: Class<*>): View? = if (cls.isInstance(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    @Test
    fun aQuickRemarkSavedInSettingsShowsInTheCartsRemarkPop() {
        val page = settings()
        item(right(page), 6).findViewById<View>(R.id.l_all_order_remark)!!.performClick()
        val rv = opened<NewAddOrderRemarkFragment>(page).mBinding.remarksRecyclerView
        lay(rv)
        val save = rv.findViewById<View>(R.id.save)!!
        rv.findViewById<View>(R.id.addRemark)!!.performClick()
        item(rv, 0).findViewById<EditText>(R.id.etRemark)!!.setText("no onion")
        save.performClick()
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_ORDER_MEAL_MAIN).performClick()
        waitFor("the order-meal page") { fragments(main.supportFragmentManager).any { it is OrderMealFragment && it.isVisible } }
        fragments(main.supportFragmentManager).filterIsInstance<OrderMealFragment>().single().mBind.inAddCart.inCartOperate.btnOrderRemark.performClick()
        waitFor("the remark pop") { find(main.window.decorView, RemarkPop::class.java) != null }
        val pop = find(main.window.decorView, RemarkPop::class.java)!!
        val quick = pop.findViewById<RecyclerView>(R.id.rv_remark)!!
        lay(quick, 600)
        quick.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("no onion", pop.findViewById<EditText>(R.id.et_remark)!!.text.toString())
    }

    @Test
    fun theUpgradeDownloadsThePackageTheStandInHolds() {
        val page = settings()
        item(right(page), 8).findViewById<View>(R.id.l_single_order_remark)!!.performClick()
        opened<AboutSystemFragment>(page).requireView().findViewById<View>(R.id.update)!!.performClick()
        waitFor("the upgrade dialog") { ShadowDialog.getLatestDialog() is UpDateDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the installer") { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("package 1.0.1", File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk").readText())
    }
}
