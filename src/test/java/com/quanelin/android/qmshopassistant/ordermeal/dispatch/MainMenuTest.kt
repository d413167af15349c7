/*
 * Drives the main screen's side menu after a login. Each child of llMenu is clicked in turn, and
 * the test waits until the expected page is the single visible fragment with a view in fcv_main.
 * It then posts MainPageDispatcherEvent on EventBus twice. The first carries a foreign tag and
 * must leave the orders page hidden. The second carries the dispatcher's tag and must bring back
 * the same OrderMainTabFragment instance the menu opened.
 */
package com.quanelin.android.qmshopassistant.ordermeal.dispatch

import android.os.Looper
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.fluttersome.pages.FlutterFragmentCallNo
import com.quanelin.android.qmshopassistant.fluttersome.pages.FlutterFragmentLabelManage
import com.quanelin.android.qmshopassistant.goodscenter.ui.frag.GoodsMainTabFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewBillManagerFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderMainTabFragment
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealMainFragment
import com.quanelin.android.qmshopassistant.ordermeal.event.MainPageDispatcherEvent
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.usercard.frag.UserMainTabFragment
import com.quanelin.android.qmshopassistant.web.WebFragment
import com.quanelin.android.qmshopassistant.weighing.SetDefaultGoodsFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 10: the main screen's side menu swaps the pages in fcv_main through MainPageDispatcher. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    @Test
    fun eachMenuEntryOpensItsPage() {
        val main = t.login("1001", "1001pw", "s1")
        // one page shown at a time: each opened page hides the one before (the default-goods page too)
        fun shown() = main.supportFragmentManager.fragments.filter { it.id == R.id.fcv_main && !it.isHidden && it.view != null }
        // The list is in menu order, so index i pairs with llMenu's child i. WebFragment appears
        // at both 7 and 10, so those two entries each count as correct when any WebFragment is
        // shown.
        val pages = listOf(OrderMealMainFragment::class, OrderMainTabFragment::class, GoodsMainTabFragment::class, UserMainTabFragment::class,
            NewBillManagerFragment::class, SettingFragment::class, SetDefaultGoodsFragment::class, WebFragment::class,
            FlutterFragmentLabelManage::class, FlutterFragmentCallNo::class, WebFragment::class)
        // Guards that pairing: if a menu entry is added or removed, the test fails here before any
        // click.
        assertEquals(pages.size, main.mBinding.llMenu.childCount)
        pages.forEachIndexed { i, page ->
            main.mBinding.llMenu.getChildAt(i).performClick()
            t.waitFor("page $i ${page.simpleName}") { page.isInstance(shown().singleOrNull()) }
        }
        // single() fails if reopening pages had created a second orders fragment, so the identity
        // check at the end compares against the one instance in the manager.
        val orders = main.supportFragmentManager.fragments.filterIsInstance<OrderMainTabFragment>().single()

        // another screen asks for a page by event; an event with another tag is not the dispatcher's
        EventBus.getDefault().post(MainPageDispatcherEvent("other", MainPageDispatcher.PAGE_ORDER_LIST))
        // Runs everything queued on the main looper, so any page switch the foreign event caused
        // has already happened before isVisible is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(orders.isVisible)
        EventBus.getDefault().post(MainPageDispatcherEvent(MainPageDispatcher.MAIN_PAGE_DISPATCH, MainPageDispatcher.PAGE_ORDER_LIST))
        t.waitFor("the orders page again") { shown().singleOrNull() === orders }
    }
}
