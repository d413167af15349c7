/*
 * Exercises the order pages through the real activity and fragments. A Till signs in, the orders
 * menu entry is clicked, and the tests reach into fragment managers, adapters and views to act as
 * the cashier. Printing goes to a PrinterStandIn on port 9100, connected through
 * PrintManagerUtils, and the tests read its received bytes decoded as GB18030. Operations that the
 * cashier's role lacks power for stop at a PosPermissionPop until authoriseBySupervisor signs in
 * with another work number. Each test builds a fresh Till and printer, and stop() closes all
 * devices, then the printer, then the till.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOpeButtonAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.OrderListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.AfterSaleOrderFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderDetailFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderListFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderMainTabFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderRefundFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.pospermission.pop.PosPermissionPop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.tools.saveBaseUrl
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.PrinterStandIn
import standin.pointApp
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import java.nio.charset.Charset

/** The orders page from the app's start: a channel's list, accepting from the detail, reprinting its ticket, agreeing to a refund. */
@RunWith(RobolectricTestRunner::class)
class OrderPagesTest {
    /**
     * The app under test, with its backend reachable as t.b. It is built anew for every test.
     */
    private lateinit var t: Till
    private lateinit var printer: PrinterStandIn

    @Before
    fun start() {
        t = Till()
        // Listens on port 9100. printerOf connects the app to its HOST.
        printer = PrinterStandIn(9100)
    }

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        t.stop()
    }

    /**
     * Delegates to the Till's waiter, which takes a label for what is being awaited.
     */
    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    /**
     * Returns the first child fragment of type T. It throws when none has been added yet, which is
     * why callers wait before calling it.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().first()

    /** The cashier signs in by work number from the launcher; the orders page opens from the main screen's menu. */
    private fun ordersPage(): Pair<MainActivity, OrderListFragment> {
        // Signs in with work number 2001 for store s1 and returns the MainActivity of the main
        // screen.
        val main = t.login("2001", "2001pw", "s1")
        // The menu is clicked only after the ddgl role power is reported.
        waitFor("the role powers") { RolePowerPermissionsUtils.hasRolePowerPermission("ddgl") }
        // The orders entry is the menu child at index PAGE_ORDER_LIST.
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_ORDER_LIST).performClick()
        waitFor("the orders page") { main.supportFragmentManager.fragments.any { it is OrderMainTabFragment } }
        // single() fails if the click left more or fewer than one OrderMainTabFragment.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<OrderMainTabFragment>().single()
        waitFor("the order list") { tab.childFragmentManager.fragments.any { it is OrderListFragment } }
        // The list fragment comes from the tab's child fragments. The activity is returned
        // alongside it for tests that need its window or fragment manager.
        return main to tab.child()
    }

    /**
     * Reads the order numbers straight from the list adapter's data, so the result reflects what
     * was bound. The !! throws on any order without a number.
     */
    private fun OrderListFragment.orders(): List<String> =
        (requireView().findViewById<RecyclerView>(R.id.rv)!!.adapter as OrderListAdapter).data.map { it.orderSellerList!!.orderNo!! }

    /** Clicks the detail page's operation button [action] as its button rows hand it on. */
    private fun OrderDetailFragment.operate(action: String) {
        // The detail page has two button rows. The first adapter holding a button whose
        // operatorBtnValue equals action is used, and first() throws when neither has it yet,
        // which lets callers retry inside runCatching until the buttons load.
        val adapter = listOf(R.id.recy_bottom, R.id.recy_bottom2)
            .map { requireView().findViewById<RecyclerView>(it)!!.adapter as NewOpeButtonAdapter }
            .first { a -> a.data.any { it.operatorBtnValue == action } }
        // Invokes the adapter's click listener directly at the button's index instead of clicking
        // a view.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, requireView(), adapter.data.indexOfFirst { it.operatorBtnValue == action })
    }

    /** The authorisation pop the role's missing power opened: the owner's work number authorises it. */
    private fun authoriseBySupervisor(main: MainActivity) {
        // The pop is searched for among the decor view's direct children, and single() requires
        // exactly one open PosPermissionPop.
        val pop = (main.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
            .filterIsInstance<PosPermissionPop>().single()
        // The work-number field can appear after the pop itself is attached, so the test waits for
        // it.
        waitFor("the work-number page") { pop.findViewById<View>(R.id.et_work_no) != null }
        // A second account's work number and password are entered and submitted, and the held
        // operation proceeds after that.
        pop.findViewById<EditText>(R.id.et_work_no)!!.setText("1001")
        pop.findViewById<EditText>(R.id.et_pwd)!!.setText("1001pw")
        pop.findViewById<View>(R.id.tv_login)!!.performClick()
    }

    /** The printer stand-in as a printer of [type], added as the printer screens do (its reachability check is stopped). */
    private fun printerOf(type: Int) {
        // Connects over Wi-Fi to the printer's HOST as the given device type. These tests use TSC
        // for labels and ESC for tickets.
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, type, false, "", null)
        // Once the device is listed, its ping job is awaited and then cancelled, so the repeating
        // reachability check does not run during the test.
        waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
    }

    /**
     * Decodes everything the printer has received so far as GB18030.
     */
    private fun printed() = String(printer.bytes(), Charset.forName("GB18030"))

    @Test
    fun theCashierPrintsTheOrdersLabels() {
        val (_, list) = ordersPage()
        // With a TSC device, the label job is recognised by the PRINT 1,1 command in the bytes.
        printerOf(DeviceManager.TSC)
        val detail = list.child<OrderDetailFragment>()
        // operate throws until the detail's buttons are bound, so runCatching turns each call into
        // a retry.
        waitFor("the detail's buttons") { runCatching { detail.operate("PRINTBT") }.isSuccess }
        waitFor("the label") { printed().contains("PRINT 1,1") }
        assertTrue(printed(), printed().contains("炸酱面"))
    }

    @Test
    fun anInvoiceTicketWaitsForASupervisorAndCarriesTheInvoiceCode() {
        val (main, list) = ordersPage()
        printerOf(DeviceManager.ESC)
        val detail = list.child<OrderDetailFragment>()
        waitFor("the detail's buttons") { runCatching { detail.operate("PRINT_FP") }.isSuccess }
        // the cashier's role lacks the invoice power (kfp)
        Thread.sleep(500)
        // After half a second nothing has reached the printer, which shows the invoice ticket is
        // held behind the permission pop.
        assertEquals(0, printer.bytes().size)
        authoriseBySupervisor(main)
        // The ticket is awaited rather than checked once, because printing follows the
        // authorisation asynchronously.
        waitFor("the invoice ticket") { printed().contains("如需开具发票请扫描上方二维码") }
        assertTrue(printed().contains("订单号：D1002"))
    }

    @Test
    fun theListShowsTheChannelsOrders() {
        val (_, list) = ordersPage()
        waitFor("the orders") { list.orders().isNotEmpty() }
        // The list shows the same order as the model-level test: D1002 before D1001.
        assertEquals(listOf("D1002", "D1001"), list.orders())
    }

    @Test
    fun reprintingTheTicketAsksTheCashierForASupervisorThenPrintsTheOrder() {
        val (main, list) = ordersPage()
        printerOf(DeviceManager.ESC)

        val detail = list.child<OrderDetailFragment>()
        waitFor("the detail's buttons") { runCatching { detail.operate("PRINTXP") }.isSuccess }
        // the cashier's role lacks the ticket reprint power (bdxp): a supervisor's work number authorises it
        Thread.sleep(500)
        // The ticket is held the same way as the invoice, so the printer has still received no
        // bytes.
        assertEquals(0, printer.bytes().size)
        authoriseBySupervisor(main)
        waitFor("the ticket") { String(printer.bytes(), Charset.forName("GB18030")).contains("订单号：D1002") }
        // headed by the store's name; a line without a spec prints no spec row
        printed().let { assertTrue(it, it.contains("炸酱面") && it.contains("16.00") && it.contains("Noodle House Main Street") && !it.contains("null")) }
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageAgain() {
        val (_, list) = ordersPage()
        waitFor("the orders") { list.orders().isNotEmpty() }
        val layout = list.requireView().findViewById<SmartRefreshLayout>(R.id.smartlayout)!!
        // Pointing the base URL at port 1 on loopback makes the next request fail to connect.
        saveBaseUrl("http://127.0.0.1:1/") // the network is down for the next page
        // onLoadMore is called directly with the layout instead of scrolling the list.
        list.onLoadMore(layout)
        // The failure shows up only as this toast text.
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "网络连接失败" }
        // With the app pointed back at the backend, the second load-more must ask for page 2
        // again.
        t.b.pointApp()
        list.onLoadMore(layout)
        waitFor("the next page") { t.b.requests().any { it.path == "assistant/order/simp-list" && it.params["pageNo"] != "1" } }
        // The latest list request carries pageNo 2, so the failed attempt did not advance the page
        // counter.
        assertEquals("2", t.b.requests().last { it.path == "assistant/order/simp-list" }.params["pageNo"])
    }

    @Test
    fun theRefundListsPagerCountsItsPagesFromTheTotal() {
        // No orders page is opened here: the refund fragment is added straight onto the activity's
        // content view below.
        val main = t.login("2001", "2001pw", "s1")
        // 24 refunds of D1001 beside the seed's one: 25 refund requests, three pages of ten
        repeat(24) {
            // Each refund is applied directly at assistant/apply with the saved token, and the
            // response is closed unread.
            val apply = Request.Builder().url(t.b.url() + "assistant/apply").header("token", getToken())
                .header("Content-Type", "application/json")
                .post("""{"orderNo":"D1001","refundAmount":"0.01","refundReason":"顾客要求"}""".toRequestBody()).build()
            OkHttpClient().newCall(apply).execute().close()
        }
        val page = OrderRefundFragment()
        // commitNow attaches the fragment synchronously, so its view and binding exist before the
        // wait.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor("the refund list") { page.mBinding.recyclerview.adapter!!.itemCount > 0 }
        // tv_total_count shows the page count. 25 requests at ten a page round up to 3 pages.
        assertEquals("3", page.requireView().findViewById<TextView>(R.id.tv_total_count)!!.text.toString())
    }
}
