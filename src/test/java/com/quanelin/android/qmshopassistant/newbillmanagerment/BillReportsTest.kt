/*
 * Checks the bills page's reports under Robolectric from login onward. After two cash orders it
 * tests the business report's turnover and per-pay-type takings, the date range on the printed
 * business ticket, and the goods reports sorted and printed by spec and by category. Each test
 * gets a new Till and a PrinterStandIn on port 9100; stop() closes all printer devices, then the
 * printer, then the Till. billsPage() logs in, pays and opens the page, and menu rows are tapped
 * through tap(), whose exact 1280×4000 layout ensures the row has a view holder. Report contents
 * are read either as shown texts through AppStart.texts or as adapter data through rows().
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.billmanagerment.ui.BillStaticsFragment
import com.quanelin.android.qmshopassistant.billmanagerment.ui.BusinessStaticsFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.Result
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.TypeResult
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewBillManagerFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewGoodStatementFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.SpecGoodsReportFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.TypeGoodsReportFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.printer.GoodStatementVo
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import java.nio.charset.Charset

/** The bills page's reports from the app's start: after two paid orders, the side menu's bills page shows their turnover and the goods sold. */
@RunWith(RobolectricTestRunner::class)
class BillReportsTest {
    private lateinit var t: Till
    private val b get() = t.b
    private lateinit var printer: PrinterStandIn

    @Before
    fun start() {
        t = Till()
        printer = PrinterStandIn(9100)
    }

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        t.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    private fun layout(list: RecyclerView): RecyclerView {
        // An exact 1280×4000 measure and layout makes the list bind enough rows for
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1280, 4000)
        return list
    }

    /** Taps row [i] of the menu list [id] of [page]. */
    private fun tap(page: Fragment, id: Int, i: Int) {
        val list = page.requireView().findViewById<RecyclerView>(id)!!
        list.scrollToPosition(i) // (the generated rows fill the list)
        layout(list).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // Runs the main looper until idle so the tap's page change is done before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The cashier logs in from the launcher, pays two orders in cash and opens the bills page from the side menu. */
    private fun billsPage(): NewBillManagerFragment {
        val main = t.login("2001", "2001pw", "s1")
        // Rounding is turned off before paying, so the totals stay exact, e.g. ￥24.50.
        saveIsAutoRounding(false)
        // Two orders: g102 with g201, then g201 again; the goods report later counts Green Tea 2
        // and Veg Noodles 1.
        t.payCash("g102", "g201")
        t.payCash("g201")
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_BILL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one bills page was added.
        return main.supportFragmentManager.fragments.filterIsInstance<NewBillManagerFragment>().single()
    }

    /**
     * Fails unless the fragment has exactly one child of type T.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    /** The business report, open on today's turnover; returns the page and its pay-type list. */
    private fun businessReport(): Pair<BillStaticsFragment, RecyclerView> {
        val bills = billsPage()
        // Row 0 of the menu opens the business report, which is the first BillStaticsFragment
        // added.
        tap(bills, R.id.rv, 0)
        val report = bills.childFragmentManager.fragments.filterIsInstance<BillStaticsFragment>().first()
        val list = report.child<BusinessStaticsFragment>().requireView().findViewById<RecyclerView>(R.id.payMethodRecycleView)!!
        // Each poll lays the list out again so new rows are bound before their texts are read.
        waitFor("the turnover") { AppStart.texts(layout(list)).contains("￥24.50") }
        return report to list
    }

    @Test
    fun businessReportShowsTheTurnoverAndTheTakingsByPayType() {
        val (report, list) = businessReport()
        // the header: turnover, the goods' worth and the order count; then a row per pay type with its takings, orders and average
        val texts = AppStart.texts(list)
        // 2 is the order count and ¥12.25 the average: 24.50 / 2.
        assertTrue(texts.toString(), texts.containsAll(listOf("￥24.50", "2", "Cash", "24.50", "¥12.25")))
        val payTypes = rows<BusinessStatementVo.PayTypeBean>(report.child<BusinessStaticsFragment>(), R.id.payMethodRecycleView)
        assertEquals(Triple("Cash", "24.50", "2"), payTypes.first().let { Triple(it.pay_type_text, it.gmv, it.no_refund_order_cnt) })
        // Every pay type after Cash must show 0.00 takings and no orders.
        assertTrue(payTypes.drop(1).all { it.gmv == "0.00" && it.no_refund_order_cnt == "0" })

        // yesterday's range holds none of today's orders
        tap(report, R.id.btnRecyclerView, 1)
        // Query applies the picked range (row 1 of the date buttons) and refetches.
        report.requireView().findViewById<View>(R.id.query)!!.performClick()
        waitFor("yesterday's turnover") { AppStart.texts(layout(list)).contains("￥0.00") }
        // timeBegin shows dates as yyyy-MM-dd, the format yesterday() builds.
        assertEquals(yesterday(), report.requireView().findViewById<TextView>(R.id.timeBegin)!!.text.toString())
    }

    @Test
    fun theBusinessTicketCarriesTheRangeOfItsTotals() {
        val (report, _) = businessReport()
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        // The device list fills asynchronously after wifiConnect; its ping job is then cancelled.
        waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
        // yesterday is picked but not queried: the ticket prints today's totals under today's range
        tap(report, R.id.btnRecyclerView, 1)
        report.requireView().findViewById<View>(R.id.print)!!.performClick()
        // The ticket's bytes are decoded as GB18030 to read its Chinese labels.
        fun printed() = String(printer.bytes(), Charset.forName("GB18030"))
        waitFor("the ticket") { Regex("营业时间:[0-9/]{10}至[0-9/]{10}").containsMatchIn(printed()) }
        // The ticket writes dates as yyyy/MM/dd, unlike the screen's yyyy-MM-dd.
        val today = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date())
        assertTrue(printed(), printed().contains("营业时间:${today}至$today"))
    }

    /**
     * 86,400,000 ms is 24 hours, taken off the current time and formatted in the default time
     * zone.
     */
    private fun yesterday() = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() - 86_400_000))

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(page: Fragment, id: Int) = (page.requireView().findViewById<RecyclerView>(id)!!.adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun goodsReportsSortTheGoodsSoldAndPrintThemBySpecAndCategory() {
        val bills = billsPage()
        // Row 1 of the menu opens the goods report, the second BillStaticsFragment added.
        tap(bills, R.id.rv, 1)
        val report = bills.childFragmentManager.fragments.filterIsInstance<BillStaticsFragment>()[1]
        // the goods sold, most sold first; a tap on the count header sorts the fewest first
        val sales = report.child<NewGoodStatementFragment>()
        waitFor("the goods sales") { rows<GoodStatementVo>(sales, R.id.good_recyclerView).size == 2 }
        // Green Tea sold 2 across both orders, Veg Noodles 1, so the most sold comes first.
        assertEquals(listOf("Green Tea" to "2", "Veg Noodles" to "1"), rows<GoodStatementVo>(sales, R.id.good_recyclerView).map { it.goods_name to it.goods_sale_num_v2 })
        assertEquals("¥24.50", sales.mBinding.tvTotalMoney.text.toString())
        // Tapping the count header reverses the order, fewest first.
        sales.mBinding.llSaleNum.performClick()
        waitFor("the sort") { rows<GoodStatementVo>(sales, R.id.good_recyclerView).first().goods_name == "Veg Noodles" }

        // the ticket printer stand-in, added as the printer screens do (its reachability check is stopped)
        DeviceManagerUtils.getInstance().closeAllDevice()
        // All devices were closed first, so the device taken from the list's first slot is this
        // new connection.
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
        fun printed() = String(printer.bytes(), Charset.forName("GB18030"))

        // by spec: the goods under their spec, with the totals, printed
        tap(report, R.id.leftGroupRecycleView, 1)
        val spec = report.child<SpecGoodsReportFragment>()
        // tvTotal 3 is the goods sold: 2 + 1.
        waitFor("the spec report") { rows<Result>(spec, R.id.good_recyclerView).size == 2 && spec.mBinding.tvTotal.text.toString() == "3" }
        assertEquals(listOf("Green Tea", "Veg Noodles"), rows<Result>(spec, R.id.good_recyclerView).map { it.goodsSpecName })
        report.requireView().findViewById<View>(R.id.print)!!.performClick()
        waitFor("the spec print") { printed().contains("Veg Noodles") && printed().contains("24.50") }

        // by category
        tap(report, R.id.leftGroupRecycleView, 2)
        val category = report.child<TypeGoodsReportFragment>()
        waitFor("the category report") { rows<TypeResult>(category, R.id.goodRecyclerView).size == 2 }
        // Category amounts 12.00 + 12.50 add up to the turnover of 24.50.
        assertEquals(listOf("Drinks" to "12.00", "Noodles" to "12.50"), rows<TypeResult>(category, R.id.goodRecyclerView).map { it.sellerCategoryName to it.orderGoodsAmount })
        report.requireView().findViewById<View>(R.id.print)!!.performClick()
        waitFor("the category print") { printed().contains("Drinks") }
    }
}
