/*
 * Checks that a language choice rebuilds the following screens in that language. Rows 0, 1 and 2
 * are tied by the expected texts to simplified Chinese, traditional Chinese and English. One test
 * goes through the settings page after logging in with Till, and the other goes through the login
 * screen's language pop. Controllers built along the way are kept so @After can destroy them.
 */
package com.quanelin.android.qmshopassistant

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.pop.ChooseLanguagePop
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.ui.frag.LanguageChooseFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The language chosen on the settings page or in the login screen's pop: the screens built next show their texts in it. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private lateinit var t: Till
    /**
     * Filled by followFromLauncher; runCatching in stop ignores controllers that fail to tear
     * down.
     */
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        built.forEach { runCatching { it.pause().stop().destroy() } }
        t.stop()
    }

    /** Item [pos] of [rv], laid out. */
    private fun item(rv: RecyclerView, pos: Int): View {
        // The RecyclerView is scrolled and given a fixed 1000×4000 layout so the holder for pos
        // exists; the !! fails the test if that holder was not bound.
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Assumes every child is a TextView, so any other child fails the cast.
     */
    private fun texts(v: ViewGroup) = (0 until v.childCount).map { (v.getChildAt(it) as TextView).text.toString() }

    @Test
    fun eachLanguageChosenInSettingsShowsTheNextScreensInIt() {
        t.login("1001", "1001pw", "s1")
        for ((row, menu, left) in listOf(Triple(0, "点单", "经营设置"), Triple(1, "點單", "經營設置"), Triple(2, "Order", "Business"))) {
            val main = t.main
            val page = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
            // The item at position 8 of the right-hand list holds the language entry, and clicking
            // it opens LanguageChooseFragment inside the settings page.
            item(page.requireView().findViewById(R.id.rv_right)!!, 8).findViewById<View>(R.id.l_language_choose)!!.performClick()
            t.waitFor("the language list") { page.childFragmentManager.fragments.any { it is LanguageChooseFragment && it.view != null } }
            item(page.childFragmentManager.fragments.filterIsInstance<LanguageChooseFragment>().single().mBinding.recy, row).performClick()
            // A new main-screen instance, compared by identity, shows the choice was applied by
            // rebuilding the screen.
            t.waitFor("the main screen built again") { t.main !== main }
            assertEquals(menu, texts(t.main.mBinding.llMenu)[0])
            val again = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
            assertEquals(left, item(again.requireView().findViewById(R.id.rv_left)!!, 0).findViewById<TextView>(R.id.tv_menu)!!.text.toString())
        }
    }

    @Test
    fun eachLanguageChosenInTheLoginPopShowsTheLoginAndMainScreensInIt() {
        AppStart.followFromLauncher(built = { built += it })
        val login = built.last()
        // Ends on row 0, so simplified Chinese is in force for the final check of the main screen
        // after login.
        for ((row, tab) in listOf(1 to "帳號登錄", 2 to "Account login", 0 to "账号登录")) {
            val screen = login.get() as LoginActivity
            screen.mBinding.lSwitchLanguage.performClick()
            // The pop is found as a direct child of the window's decor view.
            val pop = (screen.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filterIsInstance<ChooseLanguagePop>().single()
            item(pop.findViewById(R.id.recyclerView)!!, row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Read from the controller again after idling, so the login screen shown after the
            // change is the one checked.
            val again = login.get() as LoginActivity
            val tabs = again.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().mBinding.tabs
            assertEquals(tab, tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tab_item)!!.text.toString())
        }
        assertEquals("点单", texts(t.login().mBinding.llMenu)[0])
    }
}
