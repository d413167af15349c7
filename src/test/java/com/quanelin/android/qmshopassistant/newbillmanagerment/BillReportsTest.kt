package com.quanelin.android.qmshopassistant.newbillmanagerment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.billmanagerment.ui.BillStaticsFragment
import com.quanelin.android.qmshopassistant.billmanagerment.ui.BusinessStaticsFragment
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.AccountLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.Result
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.TypeResult
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewBillManagerFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewGoodStatementFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.SpecGoodsReportFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.TypeGoodsReportFragment
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptVM
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.printer.GoodStatementVo
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import standin.Backend
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import java.nio.charset.Charset
import java.time.Duration

/** The bills page's reports from the app's start: after two paid orders, the side menu's bills page shows their turnover and the goods sold. */
@RunWith(RobolectricTestRunner::class)
class BillReportsTest {
    private lateinit var b: Backend
    private lateinit var printer: PrinterStandIn

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", "s1"))
        printer = PrinterStandIn(9100)
    }

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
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

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        waitFor("the request") { last != null && last!!.status != Status.LOADING }
        return last!!
    }

    /** Pays the goods [ids] (one of each) in cash, as the checkout does. */
    private fun payCash(vararg ids: String) {
        val repository = GoodsRepository()
        runBlocking { repository.fetchGoodsWithCategory("u1") }
        val goods = runBlocking { repository.goodsWithCategory.first() }.first
        ShopCart.clear()
        ids.forEach { id -> ShopCart.addGoods(goods.first { it.goodsId == id }) }
        val vm = ReceiptVM()
        assertEquals(Status.SUCCESS, vm.orderConfirm(true).await().status)
        vm.addPayType(PayParamsBean().apply { code = "12"; payAmount = vm.actualPayAmount.value; changeAmount = "0" })
        assertEquals(Status.SUCCESS, vm.paymentComplex().await().status)
    }

    private fun layout(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1280, 4000)
        return list
    }

    /** Taps row [i] of the menu list [id] of [page]. */
    private fun tap(page: Fragment, id: Int, i: Int) {
        val list = page.requireView().findViewById<RecyclerView>(id)!!
        list.scrollToPosition(i) // (the generated rows fill the list)
        layout(list).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The cashier logs in from the launcher, pays two orders in cash and opens the bills page from the side menu. */
    private fun billsPage(): NewBillManagerFragment {
        val login = AppStart.followFromLauncher() as LoginActivity
        login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<AccountLoginFragment>().single().mBinding.apply {
                cbProtocol.isChecked = true
                etAccount.setText("13800000002")
                etAccountPwd.setText("cashier123")
                btnLogin.performClick()
            }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        saveIsAutoRounding(false)
        payCash("g102", "g201")
        payCash("g201")
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_BILL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<NewBillManagerFragment>().single()
    }

    private inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun businessReportShowsTheTurnoverAndTheTakingsByPayType() {
        val bills = billsPage()
        tap(bills, R.id.rv, 0)
        val report = bills.childFragmentManager.fragments.filterIsInstance<BillStaticsFragment>().first()
        val list = report.child<BusinessStaticsFragment>().requireView().findViewById<RecyclerView>(R.id.payMethodRecycleView)!!
        waitFor("the turnover") { AppStart.texts(layout(list)).contains("￥24.50") }
        // the header: turnover, the goods' worth and the order count; then a row per pay type with its takings, orders and average
        val texts = AppStart.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("￥24.50", "2", "Cash", "24.50", "¥12.25")))
        val payTypes = rows<BusinessStatementVo.PayTypeBean>(report.child<BusinessStaticsFragment>(), R.id.payMethodRecycleView)
        assertEquals(Triple("Cash", "24.50", "2"), payTypes.first().let { Triple(it.pay_type_text, it.gmv, it.no_refund_order_cnt) })
        assertTrue(payTypes.drop(1).all { it.gmv == "0.00" && it.no_refund_order_cnt == "0" })

        // yesterday's range holds none of today's orders
        tap(report, R.id.btnRecyclerView, 1)
        report.requireView().findViewById<View>(R.id.query)!!.performClick()
        waitFor("yesterday's turnover") { AppStart.texts(layout(list)).contains("￥0.00") }
        assertEquals(yesterday(), report.requireView().findViewById<TextView>(R.id.timeBegin)!!.text.toString())
    }

    private fun yesterday() = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() - 86_400_000))

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(page: Fragment, id: Int) = (page.requireView().findViewById<RecyclerView>(id)!!.adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun goodsReportsSortTheGoodsSoldAndPrintThemBySpecAndCategory() {
        val bills = billsPage()
        tap(bills, R.id.rv, 1)
        val report = bills.childFragmentManager.fragments.filterIsInstance<BillStaticsFragment>()[1]
        // the goods sold, most sold first; a tap on the count header sorts the fewest first
        val sales = report.child<NewGoodStatementFragment>()
        waitFor("the goods sales") { rows<GoodStatementVo>(sales, R.id.good_recyclerView).size == 2 }
        assertEquals(listOf("Green Tea" to "2", "Veg Noodles" to "1"), rows<GoodStatementVo>(sales, R.id.good_recyclerView).map { it.goods_name to it.goods_sale_num_v2 })
        assertEquals("¥24.50", sales.mBinding.tvTotalMoney.text.toString())
        sales.mBinding.llSaleNum.performClick()
        waitFor("the sort") { rows<GoodStatementVo>(sales, R.id.good_recyclerView).first().goods_name == "Veg Noodles" }

        // the ticket printer stand-in, added as the printer screens do (this host has no ping: its check is stopped)
        DeviceManagerUtils.getInstance().closeAllDevice()
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
        fun printed() = String(printer.bytes(), Charset.forName("GB18030"))

        // by spec: the goods under their spec, with the totals, printed
        tap(report, R.id.leftGroupRecycleView, 1)
        val spec = report.child<SpecGoodsReportFragment>()
        waitFor("the spec report") { rows<Result>(spec, R.id.good_recyclerView).size == 2 && spec.mBinding.tvTotal.text.toString() == "3" }
        assertEquals(listOf("Green Tea", "Veg Noodles"), rows<Result>(spec, R.id.good_recyclerView).map { it.goodsSpecName })
        report.requireView().findViewById<View>(R.id.print)!!.performClick()
        waitFor("the spec print") { printed().contains("Veg Noodles") && printed().contains("24.50") }

        // by category
        tap(report, R.id.leftGroupRecycleView, 2)
        val category = report.child<TypeGoodsReportFragment>()
        waitFor("the category report") { rows<TypeResult>(category, R.id.goodRecyclerView).size == 2 }
        assertEquals(listOf("Drinks" to "12.00", "Noodles" to "12.50"), rows<TypeResult>(category, R.id.goodRecyclerView).map { it.sellerCategoryName to it.orderGoodsAmount })
        report.requireView().findViewById<View>(R.id.print)!!.performClick()
        waitFor("the category print") { printed().contains("Drinks") }
    }
}
