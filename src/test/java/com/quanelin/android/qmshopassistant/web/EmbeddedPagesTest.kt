/*
 * Opens two embedded pages from the main screen's side menu after a work-number login as 2001 in
 * store s1, and checks how each one runs. The stock page is a WebFragment holding a RobustWebView.
 * The tests read its loaded URL from the Robolectric shadow and call its JavaScript bridge
 * directly, as the page would, either to close it or to switch back to the order-meal page. The
 * call-number page is a FlutterFragmentCallNo whose engine is expected to be running Dart.
 */
package com.quanelin.android.qmshopassistant.web

import android.os.Looper
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.fluttersome.pages.FlutterFragmentCallNo
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealMainFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.web.x5.jscall.X5JSCallNativeInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 62 and 63 from the main screen's menu: the stock page is the app's web page with its bridge; the call-number page is a Flutter page. */
@RunWith(RobolectricTestRunner::class)
class EmbeddedPagesTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    /** Work-number login as the cashier of store s1, then the main screen; its menu entry [page] is tapped. */
    private fun openFromMenu(page: Int): MainActivity {
        val main = t.login("2001", "2001pw", "s1")
        // The menu's children are ordered by the MainPageDispatcher page constants, so
        // getChildAt(page) is that page's entry.
        main.mBinding.llMenu.getChildAt(page).performClick()
        // Idling runs the work the tap posted, so the page's fragment exists by the time the
        // method returns.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun theStockPageOpensInItsWebViewAndItsBridgeClosesIt() {
        val main = openFromMenu(MainPageDispatcher.PAGE_PURCHASE_SALE_STOCK)
        val web = main.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        // The web view is taken as the first child of fl_container; the cast fails the test if
        // another view is there.
        val view = web.requireView().findViewById<android.view.ViewGroup>(com.quanelin.android.qmshopassistant.R.id.fl_container)!!.getChildAt(0) as RobustWebView
        assertEquals("https://h5.shop.example/ipad-page/dist/#/scm-pos/home", shadowOf(view).lastLoadedUrl)
        // The page calls the bridge it was given under qmaiBridgeNative.
        (shadowOf(view).getJavascriptInterface("qmaiBridgeNative") as X5JSCallNativeInterface).callNative("""{"method":"closeWebview"}""")
        // Idling lets the removal started by the bridge call take effect before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is WebFragment })
    }

    @Test
    fun theStockPagesRedirectToBringsTheOrderMealPageBack() {
        val main = openFromMenu(MainPageDispatcher.PAGE_PURCHASE_SALE_STOCK)
        val web = main.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        val orderMeal = main.supportFragmentManager.fragments.filterIsInstance<OrderMealMainFragment>().single()
        // Opening the stock page hides the order-meal fragment rather than removing it, so the
        // same instance can be shown again.
        assertTrue(orderMeal.isHidden)
        val view = web.requireView().findViewById<android.view.ViewGroup>(com.quanelin.android.qmshopassistant.R.id.fl_container)!!.getChildAt(0) as RobustWebView
        // route 100001 is the order-meal page
        (shadowOf(view).getJavascriptInterface("qmaiBridgeNative") as X5JSCallNativeInterface).callNative("""{"method":"redirectTo","data":{"routerCode":100001}}""")
        shadowOf(Looper.getMainLooper()).idle()
        // After redirectTo, both fragments stay in the manager: the order-meal one is shown and
        // the web one is hidden.
        assertTrue(orderMeal.isVisible)
        assertTrue(web.isHidden)
    }

    @Test
    fun theCallNumberPageOpensOnTheFlutterEngine() {
        val main = openFromMenu(MainPageDispatcher.PAGE_CALL_NO)
        val page = main.supportFragmentManager.fragments.filterIsInstance<FlutterFragmentCallNo>().single()
        assertTrue(page.isVisible)
        // isExecutingDart becomes true once an entry point has run on the engine's Dart executor.
        assertTrue(page.flutterEngine.dartExecutor.isExecutingDart)
    }
}
