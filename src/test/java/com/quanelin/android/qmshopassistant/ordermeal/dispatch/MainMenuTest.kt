package com.quanelin.android.qmshopassistant.ordermeal.dispatch

import android.os.Looper
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderMainTabFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.event.MainPageDispatcherEvent
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import com.quanelin.android.qmshopassistant.usercard.frag.UserMainTabFragment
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

/** Job 10: the main screen's side menu swaps the pages in fcv_main through MainPageDispatcher. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    private lateinit var b: Backend

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() = b.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    @Test
    fun menuEntriesAndPageEventsSwapThePages() {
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
        val menu = main.mBinding.llMenu
        fun shown() = main.supportFragmentManager.fragments.filter { it.id == R.id.fcv_main && !it.isHidden }

        menu.getChildAt(MainPageDispatcher.PAGE_ORDER_LIST).performClick()
        waitFor("the orders page") { shown().singleOrNull() is OrderMainTabFragment }
        menu.getChildAt(MainPageDispatcher.PAGE_SETTING).performClick()
        waitFor("the settings page") { shown().singleOrNull() is SettingFragment }
        val orders = main.supportFragmentManager.fragments.filterIsInstance<OrderMainTabFragment>().single()
        assertTrue(orders.isHidden)

        // another screen asks for a page by event; an event with another tag is not the dispatcher's
        EventBus.getDefault().post(MainPageDispatcherEvent("other", MainPageDispatcher.PAGE_USER))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.supportFragmentManager.fragments.any { it is UserMainTabFragment })
        EventBus.getDefault().post(MainPageDispatcherEvent(MainPageDispatcher.MAIN_PAGE_DISPATCH, MainPageDispatcher.PAGE_USER))
        waitFor("the members page") { shown().singleOrNull() is UserMainTabFragment }
        menu.getChildAt(MainPageDispatcher.PAGE_ORDER_LIST).performClick()
        waitFor("the orders page again") { shown().singleOrNull() === orders }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is OrderMainTabFragment })
    }
}
