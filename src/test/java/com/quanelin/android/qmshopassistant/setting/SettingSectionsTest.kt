/*
 * Drives the settings page from a work-number login and checks several of its entries: a quick
 * remark saved there shows up in the cart's remark pop, an upgrade is downloaded, the day's log is
 * uploaded, the left menu walks its sections, the offline-mode pop opens, and a saved scanner is
 * switched to keyboard use. Each test gets a new Till in start, and stop shuts it down. The
 * helpers lay out a RecyclerView by hand at a fixed size so that the row asked for is bound. They
 * also wait for child fragments or window views to appear before the test touches them.
 */
package com.quanelin.android.qmshopassistant.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newsetting.ui.NewAddOrderRemarkFragment
import com.quanelin.android.qmshopassistant.offline.OfflineModeSetPop
import com.quanelin.android.qmshopassistant.ordermeal.topbar.TopBarFragment
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.ordermeal.pop.RemarkPop
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.setting.ui.UpDateDialog
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.setting.blescan.fragment.BleScanManagerPagerFragment
import com.quanelin.android.qmshopassistant.setting.blescan.fragment.KeyBoardScanManagerPagerFragment
import com.quanelin.android.qmshopassistant.tools.saveRemark
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.quanelin.android.qmshopassistant.tools.deviceName
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.Duration

/** The quick remarks in the cart's remark pop and the upgrade download, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingSectionsTest {
    /**
     * Recreated before each test, and every helper reads it, so no helper may run before start.
     */
    private lateinit var t: Till
    /**
     * A getter, not a stored value, so it follows whatever main screen the current Till holds.
     */
    private val main get() = t.main

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        t.stop()
        // Saving an empty list clears the quick remarks the first test stores, so later tests in
        // this process start without them.
        saveRemark(mutableListOf())
    }

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    private fun lay(rv: RecyclerView, h: Int = 4000) {
        // Measures exactly at 1000 by h pixels and lays out at that size, which makes the list
        // bind holders for the rows that fit. The default 4000 binds more rows of a tall list than
        // the 600 used for shorter windows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, h)
    }

    /**
     * Scrolls before laying out so that row pos falls in the bound range. The !! fails the test
     * when the row is still unbound, for example when pos is past the adapter's end.
     */
    private fun item(rv: RecyclerView, pos: Int): View { rv.scrollToPosition(pos); lay(rv); return rv.findViewHolderForAdapterPosition(pos)!!.itemView }

    /** Signs in as the owner by work number and opens the settings page from the side menu. */
    private fun settings(): SettingFragment {
        t.login("1001", "1001pw", "s1")
        return t.page(MainPageDispatcher.PAGE_SETTING)
    }

    /**
     * Rows are picked from this list by index: row 6 holds l_all_order_remark, and row 8 holds
     * l_single_order_remark and l_offline_mode_choose.
     */
    private fun right(page: SettingFragment) = page.requireView().findViewById<RecyclerView>(R.id.rv_right)!!

    private inline fun <reified F : Fragment> opened(page: SettingFragment): F {
        // Waits until a child fragment of type F exists and has created its view, so callers can
        // read its binding or views at once. The reified F keeps the type at run time for both the
        // check and the label.
        waitFor(F::class.java.simpleName) { page.childFragmentManager.fragments.any { it is F && it.view != null } }
        // single() fails the test if more than one F was added to the page.
        return page.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Lists every fragment under fm depth-first, each parent before its children, so nested pages
     * such as the order-meal page and its top bar are reached from the activity's manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Searches the view tree depth-first, checking v itself first, and returns the first view that
     * is an instance of cls. It returns null when no such view exists. Popups attached to the
     * window are found this way from the decor view.
     */
    private fun find(v: View, cls: Class<*>): View? = if (cls.isInstance(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    @Test
    fun aQuickRemarkSavedInSettingsShowsInTheCartsRemarkPop() {
        val page = settings()
        item(right(page), 6).findViewById<View>(R.id.l_all_order_remark)!!.performClick()
        val rv = opened<NewAddOrderRemarkFragment>(page).mBinding.remarksRecyclerView
        lay(rv)
        // The save button is looked up in the same list before a remark row is added.
        val save = rv.findViewById<View>(R.id.save)!!
        // After the tap, the editable remark is expected at row 0, whose text box the next line
        // fills.
        rv.findViewById<View>(R.id.addRemark)!!.performClick()
        item(rv, 0).findViewById<EditText>(R.id.etRemark)!!.setText("no onion")
        save.performClick()
        // Leaves settings through the side menu entry at the order-meal index, so the remark
        // reaches the cart only through what was saved.
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_ORDER_MEAL_MAIN).performClick()
        waitFor("the order-meal page") { fragments(main.supportFragmentManager).any { it is OrderMealFragment && it.isVisible } }
        fragments(main.supportFragmentManager).filterIsInstance<OrderMealFragment>().single().mBind.inAddCart.inCartOperate.btnOrderRemark.performClick()
        // The remark pop is a view in the window, not a fragment, so it is searched for from the
        // decor view.
        waitFor("the remark pop") { find(main.window.decorView, RemarkPop::class.java) != null }
        val pop = find(main.window.decorView, RemarkPop::class.java)!!
        val quick = pop.findViewById<RecyclerView>(R.id.rv_remark)!!
        lay(quick, 600)
        // The 600-pixel layout binds the first quick remark, and tapping it is expected to fill
        // the pop's text box.
        quick.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("no onion", pop.findViewById<EditText>(R.id.et_remark)!!.text.toString())
    }

    @Test
    fun theUpgradeDownloadsThePackageTheStandInHolds() {
        val page = settings()
        // In row 8, the view with id l_single_order_remark opens AboutSystemFragment.
        item(right(page), 8).findViewById<View>(R.id.l_single_order_remark)!!.performClick()
        opened<AboutSystemFragment>(page).requireView().findViewById<View>(R.id.update)!!.performClick()
        waitFor("the upgrade dialog") { ShadowDialog.getLatestDialog() is UpDateDialog }
        // btn_ok starts the download. The test then waits for an ACTION_VIEW intent, which it
        // takes to be the installer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the installer") { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The package is written as update.apk in the app's external files folder, and its text
        // must match what the backend served for version 1.0.1.
        assertEquals("package 1.0.1", File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk").readText())
    }

    @Test
    fun theAboutPageUploadsTheDaysLog() {
        val page = settings()
        item(right(page), 8).findViewById<View>(R.id.l_single_order_remark)!!.performClick()
        opened<AboutSystemFragment>(page).requireView().findViewById<View>(R.id.tv_upload_log)!!.performClick()
        // The expected file name is deviceName, an underscore, today's date as yyyy-MM-dd, then
        // .log.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // There is no assert after this line: the test passes once the uploaded file exists in the
        // backend's log folder.
        waitFor("the day's log at the stand-in") { Files.exists(t.b.logDir().resolve("${deviceName}_$day.log")) }
    }

    @Test
    fun eachEntryOfTheLeftMenuShowsItsSection() {
        val page = settings()
        val left = page.requireView().findViewById<RecyclerView>(R.id.rv_left)!!
        val rv = right(page)
        // Twelve entries, 0 to 11. Entries 10 and 11 open their own pager fragments instead of
        // moving the right list.
        for (i in 0..11) {
            item(left, i).performClick()
            // Advances the main looper 350 ms so the scroll and any posted work run before the
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
            Thread.sleep(300) // the menu takes a tap only 300 ms (wall clock) after the last one
            when (i) {
                10 -> opened<BleScanManagerPagerFragment>(page)
                11 -> opened<KeyBoardScanManagerPagerFragment>(page)
                else -> {
                    assertEquals(View.VISIBLE, rv.visibility)
                    lay(rv, 600)
                    // Left entry i is expected to scroll the right list so that its row i is laid
                    // out inside a 600-pixel window. findViewByPosition returns null for any row
                    // outside it.
                    assertNotNull("section $i shown", (rv.layoutManager as LinearLayoutManager).findViewByPosition(i))
                }
            }
        }
    }

    @Test
    fun theOfflineModeEntryOpensTheTopBarsModePop() {
        // Logs in without opening settings first, so the order-meal page and its TopBarFragment
        // are created before the settings page.
        t.login("1001", "1001pw", "s1")
        // The mode pop is tied to the top bar, so the test waits for the top bar's view before it
        // taps the entry.
        waitFor("the order-meal page's top bar") { fragments(main.supportFragmentManager).any { it is TopBarFragment && it.view != null } }
        val page = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
        item(right(page), 8).findViewById<View>(R.id.l_offline_mode_choose)!!.performClick()
        waitFor("the mode pop") { find(main.window.decorView, OfflineModeSetPop::class.java) != null }
    }

    @Test
    fun aKeyboardSavedWhenPluggedInIsSetToKeyboardUse() {
        // Stores one outer scanner with keyBoardType 1 before the page opens, so the keyboard list
        // shows it as row 0.
        MMKVUtils.saveOuterScannerConfig("""[{"name":"Scanner","pid":"1","vid":"2","keyBoardType":1}]""")
        val page = settings()
        item(page.requireView().findViewById<RecyclerView>(R.id.rv_left)!!, 11).performClick()
        val rv = opened<KeyBoardScanManagerPagerFragment>(page).mBinding.rvKeyboardSetting
        item(rv, 0).findViewById<RadioGroup>(R.id.rg_scan)!!.check(R.id.rb_keyboard)
        // Checking rb_keyboard saves the config at once with keyBoardType 2; no save button is
        // tapped.
        assertTrue(MMKVUtils.getOuterScannerConfig()!!.contains("\"keyBoardType\":2"))
        // Empties the scanner config so it does not carry into later tests in this process.
        MMKVUtils.saveOuterScannerConfig("")
    }
}
