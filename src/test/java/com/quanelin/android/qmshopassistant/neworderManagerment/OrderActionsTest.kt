package com.quanelin.android.qmshopassistant.neworderManagerment

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.freeComposeDispatcher
import com.quanelin.android.qmshopassistant.newcanshier.NewPeddingOrderDetailFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOpeButtonAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.OrderListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.DeliveryInfoPop
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.MerchantRefundPop
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.OperationRecordPop
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperateLists
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.OrderChooseDatePop
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.AfterSaleDetailFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.AfterSaleOrderFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderDetailFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderListFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderMainTabFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.payCash
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.pospermission.pop.PosPermissionPop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.getToken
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
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The orders page's actions from the app's start: serving an accepted order, agreeing to and refusing a refund request,
 * the merchant's own refund (of a seed order, and of a till order paid in cash without a member), sending a delivery and listing it, and the tab a cashier's role lacks.
 */
@RunWith(RobolectricTestRunner::class)
class OrderActionsTest {
    private lateinit var t: Till
    private val b get() = t.b

    @Before
    fun start() {
        t = Till()
    }

    @After
    fun stop() = t.stop()

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().first()

    /** Signs in by work number from the launcher and opens the orders page from the main screen's menu. */
    private fun ordersPage(workNo: String = "2001", store: String = "s1"): Pair<MainActivity, OrderMainTabFragment> {
        val main = t.login(workNo, workNo + "pw", store)
        waitFor("the role powers") { RolePowerPermissionsUtils.hasRolePowerPermission("ddgl") }
        val tab = t.page<OrderMainTabFragment>(MainPageDispatcher.PAGE_ORDER_LIST)
        waitFor("the order list") { tab.childFragmentManager.fragments.any { it is OrderListFragment } }
        return main to tab
    }

    /** Taps the tab [title] of the orders page. */
    private fun OrderMainTabFragment.tab(title: String) {
        val tabs = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!! }.first { title in AppStart.texts(it) }.performClick()
    }

    /** The list of channel [key] once it shows, and its detail page once that shows [orderNo]. */
    private fun OrderMainTabFragment.detail(key: String, orderNo: String): OrderDetailFragment {
        waitFor("list $key") { childFragmentManager.fragments.any { it is OrderListFragment && it.arguments?.getString("key") == key && it.isResumed } }
        val detail = childFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.arguments?.getString("key") == key }.child<OrderDetailFragment>()
        waitFor("the detail of $orderNo") { detail.view?.findViewById<TextView>(R.id.tv_order_no)?.text?.toString() == orderNo }
        return detail
    }

    /** The after-sale tab's detail page once it shows its first request. */
    private fun OrderMainTabFragment.afterSale(): AfterSaleDetailFragment {
        tab(getString(R.string.after_sales_order))
        waitFor("the after-sale page") { childFragmentManager.fragments.any { it is AfterSaleOrderFragment && it.afterSaleDetailFragment?.view != null } }
        val detail = child<AfterSaleOrderFragment>().afterSaleDetailFragment!!
        waitFor("the refund request") { "R9001" in detail.requireView().findViewById<TextView>(R.id.tv_refund_order_no)!!.text.toString() }
        return detail
    }

    /** Clicks the detail page's operation button [action] as its button rows hand it on. */
    private fun OrderDetailFragment.operate(action: String) {
        val adapter = listOf(R.id.recy_bottom, R.id.recy_bottom2)
            .map { requireView().findViewById<RecyclerView>(it)!!.adapter as NewOpeButtonAdapter }
            .first { a -> a.data.any { it.operatorBtnValue == action } }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, requireView(), adapter.data.indexOfFirst { it.operatorBtnValue == action })
    }

    private fun MainActivity.pops(): List<View> =
        (window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }

    private fun MainActivity.clickPop(id: Int) {
        waitFor("the pop's button") { window.decorView.findViewById<View>(id) != null }
        window.decorView.findViewById<View>(id)!!.performClick()
    }

    /** The authorisation pop the role's missing power opened: the owner's work number authorises it. */
    private fun authoriseBySupervisor(main: MainActivity) {
        val pop = main.pops().filterIsInstance<PosPermissionPop>().single()
        waitFor("the work-number page") { pop.findViewById<View>(R.id.et_work_no) != null }
        pop.findViewById<EditText>(R.id.et_work_no)!!.setText("1001")
        pop.findViewById<EditText>(R.id.et_pwd)!!.setText("1001pw")
        pop.findViewById<View>(R.id.tv_login)!!.performClick()
    }

    /** The Compose nodes in [d], laid out as a drawn frame would (this host draws none). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(d: Dialog): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return root(d.window!!.decorView)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun click(d: Dialog, text: String) {
        nodes(d).first { text in it.text() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun post(path: String, json: String) = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url(b.url() + path).post(json.toRequestBody()).header("Content-Type", "application/json")
            .header("token", getToken()).build()).execute().body!!.string()).asJsonObject.get("data")

    private fun order(orderNo: String) = post("assistant/order/detail", """{"orderNo":"$orderNo"}""").asJsonObject.getAsJsonObject("orderDetail")

    private fun refund() = post("assistant/refundOrder/detail", """{"refundNo":"R9001"}""").asJsonObject.get("statusText").asString

    /** The texts of all rows of [rv], laid out at their own heights. */
    private fun rows(rv: RecyclerView): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1000, rv.measuredHeight)
        return AppStart.texts(rv)
    }

    private fun OrderListFragment.orders() =
        (requireView().findViewById<RecyclerView>(R.id.rv)!!.adapter as OrderListAdapter).data.map { it.orderSellerList!!.orderNo }

    /** Picks the period [i] (today, yesterday, 7 days, 30 days) in the list's date pop and confirms it. */
    private fun OrderListFragment.days(main: MainActivity, i: Int) {
        requireView().findViewById<View>(R.id.tv_choose_time)!!.performClick()
        waitFor("the date pop") { main.pops().any { it is OrderChooseDatePop } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // a shown pop's buttons take taps after a moment
        val pop = main.pops().filterIsInstance<OrderChooseDatePop>().single()
        pop.findViewById<ViewGroup>(R.id.radio_group)!!.getChildAt(i).performClick()
        pop.findViewById<View>(R.id.tv_sure)!!.performClick()
    }

    @Test
    fun theListShowsThePlacedAndSeedOrdersOfTheChosenDaysAndAnOrdersLines() {
        val (main, tab) = ordersPage()
        t.payCash("g201", "g102", activity = "ma1") // an order placed at the till, 2.00 off its 18.50, and paid in cash
        val list = tab.child<OrderListFragment>()
        list.days(main, 2)
        waitFor("the week's orders") { list.orders().drop(1) == listOf("D1002", "D1001", "D0901") }
        val placed = list.orders().first()!!
        list.days(main, 0)
        waitFor("today's orders") { list.orders() == listOf(placed, "D1002", "D1001") }
        val detail = tab.detail("1", placed)
        val lines = detail.requireView().findViewById<RecyclerView>(R.id.recy_order_goods_type)!!
        waitFor("the order's line") { rows(lines).containsAll(listOf("Veg Noodles", "x1", "12.50")) }
        // what it paid: the lines less the discount
        waitFor("the paid 16.50") { detail.orderDetailsBean?.orderDetail?.let { it.actualAmount to it.payAmount } == ("16.50" to "16.50") }
        // the time since the order was placed, counted on the page
        waitFor("the kept time") { detail.orderDetailsBean?.orderDetail?.keepTimeStamp?.startsWith("00:0") == true }
    }

    @Test
    fun thePendingOrderDetailShowsWhatADiscountedOrderPaid() {
        val main = t.login("2001", "2001pw", "s1")
        t.payCash("g201", "g102", activity = "ma1") // 2.00 off its 18.50, paid in cash
        val page = NewPeddingOrderDetailFragment().apply { orderId = b.lastOrderNo() }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // the amounts under the order's lines
        fun footer() = (page.mBinding.goodRecyclerView.adapter as? BaseQuickAdapter<*, *>)?.footerLayout?.let { texts(it) }.orEmpty()
        waitFor("the paid row") { "实付金额:" in footer() }
        assertTrue(footer().toString(), "￥16.50" in footer())
    }

    @Test
    fun anAcceptedOrderIsServedFromItsDetail() {
        val (main, tab) = ordersPage()
        val detail = tab.detail("1", "D1002")
        detail.operate("RECEIVE")
        waitFor("the accept") { order("D1002").get("stateText").asString == "待完成" }
        waitFor("the serve button") { runCatching { detail.operate("CONFIRMOUTMEAL") }.isSuccess }
        waitFor("the serving") { order("D1002").get("stateText").asString == "已完成" }
        // the operation log of the reloaded detail names both steps and who did them
        waitFor("the reloaded detail") { detail.orderDetailsBean?.operateLists?.size == 2 }
        Thread.sleep(1000) // the button row takes one tap a second
        detail.operate("OPREA_RECORD")
        waitFor("the operation log") { main.pops().any { it is OperationRecordPop } }
        val log = main.pops().filterIsInstance<OperationRecordPop>().single().findViewById<RecyclerView>(R.id.recy)!!
        assertEquals(listOf("接单", "出餐"), (log.adapter as BaseQuickAdapter<*, *>).data.map { (it as OperateLists).operateTitle })
        assertTrue("Wang Cashier" in rows(log))
    }

    @Test
    fun agreeingTheAfterSaleRequestRefundsItsLineFromTheOrder() {
        val (main, tab) = ordersPage("1001")
        val detail = tab.afterSale()
        // the request is listed beside its detail
        assertTrue(rows(tab.child<AfterSaleOrderFragment>().requireView().findViewById(R.id.rv_after_sale)!!).contains("R9001"))
        detail.requireView().findViewById<View>(R.id.mb_agree_refund)!!.performClick()
        main.clickPop(R.id.tv_simple_tips_sure)
        waitFor("the refund") { refund() == "已退款" }
        // one of the two 16.00 lines is refunded
        assertEquals("16.00", order("P3001").get("actualAmount").asString)
    }

    @Test
    fun refusingTheAfterSaleRequestNeedsAReasonAndLeavesTheOrderWhole() {
        val (main, tab) = ordersPage("1001")
        tab.afterSale().requireView().findViewById<View>(R.id.mb_refuse_refund)!!.performClick()
        waitFor("the refusal form") { main.window.decorView.findViewById<View>(R.id.et_refuse_reason) != null }
        val reason = main.window.decorView.findViewById<EditText>(R.id.et_refuse_reason)!!
        val sure = (reason.parent as View).findViewById<View>(R.id.tv_sure)!!
        sure.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue("a refusal without a reason is not sent", b.requests().none { it.path == "assistant/refundOrder/handle" })
        reason.setText("已出餐")
        sure.performClick()
        waitFor("the refusal") { refund() == "已拒绝" }
        assertEquals("32.00", order("P3001").get("actualAmount").asString)
    }

    @Test
    fun theMerchantRefundsAFinishedOrderInFullOnceASupervisorAllowsIt() {
        val (main, tab) = ordersPage()
        val list = tab.child<OrderListFragment>()
        tab.detail("1", "D1002")
        val adapter = list.requireView().findViewById<RecyclerView>(R.id.rv)!!.adapter as OrderListAdapter
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.requireView(), adapter.data.indexOfFirst { it.orderSellerList!!.orderNo == "D1001" })
        tab.detail("1", "D1001").operate("REFUND")
        // the order's day is closed: the cashier confirms the refund comes off today's takings
        main.clickPop(R.id.tv_simple_tips_sure)
        waitFor("the refund form") { main.pops().any { it is MerchantRefundPop } }
        val pop = main.pops().filterIsInstance<MerchantRefundPop>().single()
        waitFor("the refundable amount") { pop.findViewById<EditText>(R.id.et_refund_money)!!.text.toString() == "40.00" }
        pop.findViewById<View>(R.id.tv_sure)!!.performClick()
        // a whole-order refund needs the zdt power the cashier's role lacks
        authoriseBySupervisor(main)
        waitFor("the refund") { order("D1001").get("stateText").asString == "已退款" }
        assertEquals("0.00", order("D1001").get("actualAmount").asString)
    }

    @Test
    fun aTillOrderPaidInCashWithoutAMemberIsRefundedFromItsDetail() {
        val (main, tab) = ordersPage("1004", "103") // the Harbour store's manager: the refund powers are the role's own
        t.payCash("g101", "g201", "g201", activity = "ma2") // no member: 30.00, 2.40 off the drinks, paid in cash
        val list = tab.child<OrderListFragment>()
        list.days(main, 0)
        waitFor("the placed order") { list.orders().size == 1 }
        val placed = list.orders().single()!!
        tab.detail("1", placed).operate("REFUND")
        // the finished order counts as settled: the manager confirms the refund comes off today's takings
        main.clickPop(R.id.tv_simple_tips_sure)
        waitFor("the refund form") { main.pops().any { it is MerchantRefundPop } }
        val pop = main.pops().filterIsInstance<MerchantRefundPop>().single()
        waitFor("the refundable amount") { pop.findViewById<EditText>(R.id.et_refund_money)!!.text.toString() == "27.60" }
        // what it paid, shown before what was refunded: the lines less the discount
        assertTrue(pop.findViewById<TextView>(R.id.tv_real_pay)!!.text.toString().matches(Regex("\\D*27\\.60\\s.*")))
        pop.findViewById<View>(R.id.tv_sure)!!.performClick()
        waitFor("the refund") { order(placed).get("stateText").asString == "已退款" }
        assertEquals("0.00", order(placed).get("actualAmount").asString)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land") // the till's screen: the box's platform list needs its height
    fun aDeliveryIsSentOnThePickedPlatformAfterAClosedBoxAndThenCancelled() {
        freeComposeDispatcher()
        val (main, tab) = ordersPage("1001")
        tab.tab("自营外卖")
        val detail = tab.detail("2", "W2001")
        detail.operate("RECEIVE")
        waitFor("the send button") { runCatching { detail.operate("SENDORDER") }.isSuccess }
        var box = ShadowDialog.getLatestDialog()
        waitFor("the platform prices") { nodes(box).any { "10.00" in it.text() } }
        click(box, "取消订单")
        waitFor("the box to close") { !box.isShowing }
        assertEquals("待配送", order("W2001").get("stateText").asString)

        // a tap soon after the last one is taken for a double tap and opens nothing, so the cashier taps again
        val closed = box
        waitFor("the box again") { runCatching { detail.operate("SENDORDER") }; ShadowDialog.getLatestDialog() !== closed }
        box = ShadowDialog.getLatestDialog()
        waitFor("the platform prices") { nodes(box).any { "10.00" in it.text() } }
        click(box, "10.00")
        click(box, "去发货")
        waitFor("the delivery") { order("W2001").get("stateText").asString == "配送中" }
        waitFor("the box to close") { !box.isShowing }
        // the sent delivery is listed with its platform; the page reloads its detail after the send, and a tap while it
        // reloads opens nothing, so the cashier taps again
        val watch = detail.requireView().findViewById<View>(R.id.mb_watch_delivery_info)!!
        waitFor("the delivery list") {
            if (main.pops().none { it is DeliveryInfoPop }) watch.performClick()
            "顺丰同城 待接单" in AppStart.texts(main.window.decorView)
        }
        main.pops().filterIsInstance<DeliveryInfoPop>().single().findViewById<View>(R.id.tv_cancel_delivery)!!.performClick()
        waitFor("the cancelled delivery") { order("W2001").get("stateText").asString == "待配送" }
    }

    @Test
    fun theCashiersTapOnTheTakeoutTabWaitsForASupervisor() {
        val (main, tab) = ordersPage()
        val pager = tab.requireView().findViewById<ViewPager2>(R.id.vp2)!!
        tab.tab("自营外卖")
        waitFor("the authorisation") { main.pops().any { it is PosPermissionPop } }
        assertEquals(0, pager.currentItem)
        authoriseBySupervisor(main)
        tab.detail("2", "W2001")
        assertEquals(1, pager.currentItem)
    }
}
