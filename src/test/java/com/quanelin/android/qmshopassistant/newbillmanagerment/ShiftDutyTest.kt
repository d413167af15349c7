package com.quanelin.android.qmshopassistant.newbillmanagerment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.ShiftDutyHistoryVo
import com.quanelin.android.qmshopassistant.billmanagerment.ui.ShiftDutyDetailFragment
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.ShiftDutySuccessDialog
import com.quanelin.android.qmshopassistant.billmanagerment.view.ShiftDutyContentView
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.newbillmanagerment.api.NewBillManagerModel
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.ChangeShiftsReq
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewBillManagerFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewShiftDutyDetailFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewShiftDutyFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewShiftDutyHistoryFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewShiftDutyMainFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.tools.mobile
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.saveHideSuccessionHMS
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.widget.Loading
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import java.nio.charset.Charset
import java.time.Duration

/** The shift handover from the app's start: login, two paid orders, the shift's takings, the handover with the counted cash, printed, listed in the history with its detail, then the logout to the login screen. */
@RunWith(RobolectricTestRunner::class)
class ShiftDutyTest {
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

    /** Waits in real time without moving the clock: the print is converted and written on worker threads. */
    private fun waitForWork(what: String, cond: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    private fun texts(v: View) = AppStart.texts(v)

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1280, 4000)
    }

    /** Hands the shift over as the handover's confirm sends it (without its print and the logout after it). */
    private fun handOver() {
        val done = b.handovers().size + 1
        NewBillManagerModel().changeShifts(ChangeShiftsReq().also { it.sellerId = storeId; it.storeId = multiStoreId; it.mobile = mobile }).observeForever {}
        waitFor("the handover") { b.handovers().size == done }
    }

    /** Whether no page waits on a request (each shows its loading dialog meanwhile). */
    private fun noneLoading() = ShadowDialog.getShownDialogs().filterIsInstance<Loading>().none { it.isShowing }

    @Test
    fun handoverShowsTheTakingsRecordsTheCountedCashAndPrints() {
        val main = t.login("2001", "2001pw", "s1")
        saveIsAutoRounding(false)
        t.payCash("g102", "g201")
        t.payCash("g201")

        // the bills page from the side menu; its shift pages show first
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_BILL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val duty = main.supportFragmentManager.fragments.filterIsInstance<NewBillManagerFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<NewShiftDutyMainFragment>().single().childFragmentManager.fragments.filterIsInstance<NewShiftDutyFragment>().single()
        val list = duty.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor("the takings") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1280, 4000)
            texts(list).contains("24.50")
        }
        assertTrue(texts(list).contains("2"))
        // the page loads the takings twice (when built and when shown): the counted cash goes in after the second load
        waitFor("the second load") { b.requests().count { it.toString().contains("center/query/bill {") } == 2 }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }
        // the POS section (each section fills the page): cash 24.50, the other pay types nothing
        list.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1280, 4000)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Cash", "24.50", "Scan code", "0.00")))

        // the cash row's edit button: the counted cash
        val cash = (list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.ViewGroup>(R.id.layout_content)!!
            .getChildAt(1) as ShiftDutyContentView)
        cash.findViewById<View>(R.id.tv_value6)!!.performClick()
        val amount = ShadowDialog.getLatestDialog()
        amount.findViewById<TextView>(R.id.et_amount)!!.text = "24.00"
        amount.findViewById<View>(R.id.tv_confirm)!!.performClick()

        // the ticket printer stand-in, added as the printer screens do (its reachability check is stopped);
        // printers an earlier test in this process left connected go first
        DeviceManagerUtils.getInstance().closeAllDevice()
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
        duty.mBinding.tvDutyPrint.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor("the handover") { b.handovers().isNotEmpty() }
        assertTrue(b.handovers().toString(), b.handovers().single().endsWith(" 24.00"))
        waitForWork("the print") { String(printer.bytes(), Charset.forName("GB18030")).let { it.contains("交接单") && it.contains("24.00") } }

        waitFor("the success dialog") { ShadowDialog.getLatestDialog() is ShiftDutySuccessDialog }
        val success = ShadowDialog.getLatestDialog()

        // the history tab lists that shift; its detail shows the takings as counted
        val shifts = duty.parentFragment as NewShiftDutyMainFragment
        shifts.mBinding.rgroup.check(R.id.rbtn_history) // (the generated layout holds the tab buttons beside their group)
        val history = shifts.childFragmentManager.fragments.filterIsInstance<NewShiftDutyHistoryFragment>().single()
        val rows = history.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor("the history") { layout(rows); rows.childCount == 1 }
        assertTrue(texts(rows).contains("Wang Cashier"))
        rows.getChildAt(0).findViewById<View>(R.id.tv_detail)!!.performClick()
        val detail = shifts.childFragmentManager.fragments.filterIsInstance<NewShiftDutyDetailFragment>().single()
        val lines = detail.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor("the shift's detail") { layout(lines); lines.scrollToPosition(1); layout(lines); texts(lines).containsAll(listOf("Cash", "24.50", "24.00")) }

        // the success dialog's confirm ends the session: the token is cleared and "/main/Login" opens the login screen
        success.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor("the login screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertTrue(main.isFinishing)
        assertEquals("", getToken())
    }

    @Test
    fun aShiftWhoseDetailCannotLoadShowsNoneOfTheShiftSeenBefore() {
        val main = t.login("2001", "2001pw", "s1")
        saveIsAutoRounding(false)
        t.payCash("g102", "g201")
        handOver()
        handOver() // a second shift, with no orders

        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_BILL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shifts = main.supportFragmentManager.fragments.filterIsInstance<NewBillManagerFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<NewShiftDutyMainFragment>().single()
        shifts.mBinding.rgroup.check(R.id.rbtn_history)
        val rows = shifts.childFragmentManager.fragments.filterIsInstance<NewShiftDutyHistoryFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor("the history") { rows.adapter!!.itemCount == 2 }
        fun detailOf(shift: Int): View { // each row fills the page
            rows.scrollToPosition(shift)
            layout(rows)
            return rows.findViewHolderForAdapterPosition(shift)!!.itemView.findViewById(R.id.tv_detail)!!
        }
        val detail = shifts.childFragmentManager.fragments.filterIsInstance<NewShiftDutyDetailFragment>().single()
        val lines = detail.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        detailOf(0).performClick()
        waitFor("the first shift's detail") { layout(lines); texts(lines).contains("18.50") }

        // back to the history, which loads again; then the network drops and the second shift is chosen
        val loads = b.requests().count { it.path.endsWith("bill-count") }
        detail.mBinding.tvBack.performClick()
        waitFor("the history again") { b.requests().count { it.path.endsWith("bill-count") } > loads && noneLoading() }
        b.stop()
        detailOf(1).performClick()
        waitFor("the second shift's failed request") { noneLoading() }
        layout(lines)
        assertFalse(texts(lines).toString(), texts(lines).contains("18.50"))
    }

    /** The older shift pages' detail, added to the main screen alone (no page of the app opens it now). */
    private fun olderDetail() = ShiftDutyDetailFragment.newInstance().also {
        t.login("2001", "2001pw", "s1").supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun record(end: String?) = ShiftDutyHistoryVo.ShiftDutyHostoryData("2024-05-01 09:00:00", end, "2024-05-01 18:00:00", "Wang Cashier", null, "0", "0")

    @Test
    fun theOlderShiftDetailShowsARecordAfterItsViewIsBuiltAgain() {
        val detail = olderDetail()
        val fm = detail.parentFragmentManager
        fm.beginTransaction().detach(detail).commitNow()
        fm.beginTransaction().attach(detail).commitNow() // a new view for the same fragment, as on a return from the back stack
        EventBus.getDefault().post(EventBaseData(2, record("2024-05-01 18:00:00")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Wang Cashier", detail.requireView().findViewById<TextView>(R.id.tv_user)!!.text.toString())
    }

    @Test
    fun theOlderShiftDetailPrintsARecordWithoutAnEndTimeWithSecondsHidden() {
        val detail = olderDetail()
        saveHideSuccessionHMS(true)
        EventBus.getDefault().post(EventBaseData(2, record(null)))
        shadowOf(Looper.getMainLooper()).idle()
        try {
            detail.requireView().findViewById<View>(R.id.tv_duty_print)!!.performClick()
        } finally {
            saveHideSuccessionHMS(false)
        }
    }
}
