package com.quanelin.android.qmshopassistant.web

import android.os.Looper
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.fluttersome.pages.FlutterFragmentCallNo
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import com.quanelin.android.qmshopassistant.web.x5.jscall.X5JSCallNativeInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.Backend
import java.time.Duration

/** Jobs 62 and 63 from the main screen's menu: the stock page is the app's web page with its bridge; the call-number page is a Flutter page. */
@RunWith(RobolectricTestRunner::class)
class EmbeddedPagesTest {
    private lateinit var b: Backend
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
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

    /** Work-number login as the cashier of store s1, then the main screen; its menu entry [page] is tapped. */
    private fun openFromMenu(page: Int): MainActivity {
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
        main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup()
        main!!.get().mBinding.llMenu.getChildAt(page).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main!!.get()
    }

    @Test
    fun theStockPageOpensInItsWebViewAndItsBridgeClosesIt() {
        val main = openFromMenu(MainPageDispatcher.PAGE_PURCHASE_SALE_STOCK)
        val web = main.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        val view = web.requireView().findViewById<android.view.ViewGroup>(com.quanelin.android.qmshopassistant.R.id.fl_container)!!.getChildAt(0) as RobustWebView
        assertEquals("https://h5.shop.example/ipad-page/dist/#/scm-pos/home", shadowOf(view).lastLoadedUrl)
        // The page calls the bridge it was given under qmaiBridgeNative.
        (shadowOf(view).getJavascriptInterface("qmaiBridgeNative") as X5JSCallNativeInterface).callNative("""{"method":"closeWebview"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is WebFragment })
    }

    @Test
    fun theCallNumberPageOpensOnTheFlutterEngine() {
        val main = openFromMenu(MainPageDispatcher.PAGE_CALL_NO)
        val page = main.supportFragmentManager.fragments.filterIsInstance<FlutterFragmentCallNo>().single()
        assertTrue(page.isVisible)
        assertTrue(page.flutterEngine.dartExecutor.isExecutingDart)
    }
}
