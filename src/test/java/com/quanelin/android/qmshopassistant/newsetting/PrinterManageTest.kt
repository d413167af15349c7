/*
 * Adds PrinterStandIn as a network printer through the printing card's add window, then follows it
 * through editing, rule binding, test printing, stopping and removal. Along the way it checks the
 * backend requests, the local print repository and the bytes the printer received. addPrinter is
 * the shared path: login, an optional sync, the add row, the IP page, the connection and the named
 * edit page, until the card lists the printer ahead of its add row. The repository's devices and
 * conditions are emptied before and after each test, and device connections are closed before the
 * printer and the till stop. The last two tests host PrinterDeviceShowFragment on a bare
 * SupportActivity, one to check when a reload changes the shown list and one to check the page
 * after it is rebuilt from saved state.
 */
package com.quanelin.android.qmshopassistant.newsetting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.newsetting.adapter.PrintPageManagerAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.PrinterSetListFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.ChoosePrinterFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.PrinterDeviceShowFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.SearchPrinterByIpFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.EditPrintFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.PrintRuleTabFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.PrintSetFragment
import com.quanelin.android.qmshopassistant.newsetting.widget.AddPrinterWindow
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.print.viewmodel.PrintConfigUpdateTimeKey
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.printJsHandleString
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.ralravex.android.tools.SharedPreferencesTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.EventBus
import java.nio.charset.Charset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager

/** Printer management from the settings page's printing card: an IP printer (the printer stand-in) is added, then edited on its page. */
@RunWith(RobolectricTestRunner::class)
class PrinterManageTest {
    private lateinit var t: Till
    private lateinit var printer: PrinterStandIn
    /**
     * These are getters, so the repository is looked up through getInstance on each use.
     */
    private val repo get() = PrintConfigSettingUtils.getInstance().printConfigRepository
    private val rules get() = PrintConfigSettingUtils.getInstance().printRuleRepository

    @Before
    fun start() {
        t = Till()
        printer = PrinterStandIn(9100)
        // Printers kept by a previous test would otherwise show in the card and break the wait for
        // a list holding only the add row.
        runBlocking(Dispatchers.IO) { repo.deleteAllDeviceAndCondition() }
    }

    @After
    fun stop() {
        // Connections are closed first, while the printer they point at is still open.
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        t.stop()
        runBlocking(Dispatchers.IO) { repo.deleteAllDeviceAndCondition() }
    }

    private fun row(list: RecyclerView, pos: Int): View = list.run {
        scrollToPosition(pos)
        // An exact 1000 by 4000 size lets the nested lists bind their rows.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private inline fun <reified F : Fragment> shown(fm: FragmentManager): F {
        t.waitFor(F::class.java.simpleName) { fm.fragments.any { it is F && it.isResumed } }
        return fm.fragments.filterIsInstance<F>().single()
    }

    /** The printers the printing card lists, its last row being the add entry. */
    private fun card(page: SettingFragment): RecyclerView = row(page.requireView().findViewById(R.id.rv_right)!!, 2).findViewById(R.id.rv_print)!!

    /**
     * Each row of the printer list is cast directly to a TextView, and the add entry's text counts
     * as a name too.
     */
    private fun names(page: SettingFragment) = card(page).let { rv -> (0 until rv.adapter!!.itemCount).map { (row(rv, it) as TextView).text.toString() } }

    /** The data-sync button: the store's print rules and script (a script version an earlier test kept would not be fetched again). */
    private fun sync() {
        // Both keys are removed so the wait for a script cannot pass on a value kept from earlier.
        SharedPreferencesTools.getInstance().run { remove("print_js_handle"); remove(PrintConfigUpdateTimeKey) }
        // Event code 1006 on the event bus starts the sync; the wait needs three print rules
        // stored and a script loaded.
        EventBus.getDefault().post(EventBaseData<Any>(1006))
        t.waitFor("the print config") { runBlocking(Dispatchers.IO) { rules.allPrintRules.size == 3 } && printJsHandleString != null }
    }

    /** Back to the settings list from a page it opened (the left menu's printing entry). */
    private fun back(page: SettingFragment) {
        // Clicks the third left-menu row; an empty child fragment list then shows that every
        // opened page has closed.
        row(page.requireView().findViewById(R.id.rv_left)!!, 2).performClick()
        t.waitFor("the settings list") { page.childFragmentManager.fragments.isEmpty() }
    }

    /** The settings page after a login ([synced]: and a data sync), with the stand-in added as an IP printer through the printing card's add row. */
    private fun addPrinter(synced: Boolean = false): Pair<SettingFragment, AddPrinterWindow> {
        t.login("1001", "1001pw", "s1")
        if (synced) sync()
        val page = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
        // Before anything is added, the card holds only the add row, at position 0.
        t.waitFor("the add row") { names(page) == listOf(t.main.getString(R.string.add_printer)) }
        row(card(page), 0).performClick()
        val window = shown<AddPrinterWindow>(page.childFragmentManager)
        // Row 1 of the choose list leads to adding a printer by IP address.
        row(shown<ChoosePrinterFragment>(window.childFragmentManager).mBinding.rv, 1).performClick()
        val ip = shown<SearchPrinterByIpFragment>(window.childFragmentManager).mBinding
        // The window's pager shows page 2 for the IP search and, once connected, page 5 for the
        // edit page.
        t.waitFor("the IP page") { window.mViewBinding.vpContent.currentItem == 2 }
        ip.etInputIp.setText(PrinterStandIn.HOST)
        ip.mbConnect.performClick()
        t.waitFor("the edit page") { window.mViewBinding.vpContent.currentItem == 5 }
        shown<EditPrintFragment>(window.childFragmentManager).mBinding.apply {
            etPrintName.setText("前台")
            rgPageWidth.check(1)
            mbFinish.performClick()
        }
        // The new printer is listed ahead of the add row.
        t.waitFor("the printer listed") { names(page) == listOf("前台", t.main.getString(R.string.add_printer)) }
        return page to window
    }

    @Test
    fun anIpPrinterIsAddedFromThePrintingCard() {
        val (_, window) = addPrinter()
        val bind = t.b.requests().single { it.path == "iot-center/printer/bind" }.params
        // The serial joins the host and the device name with an underscore; the print type and
        // ticket size are sent as "0" and "1".
        assertEquals(listOf("${PrinterStandIn.HOST}_$deviceName", PrinterStandIn.HOST, "0", "1"),
            listOf(bind["deviceSn"], bind["device_address"], bind["printType"], bind["ticketSize"]))
        // After finishing, the add window is removed from the page.
        assertEquals(false, window.isAdded)
    }

    /** Just added, the printer's page opens, connected, and prints its test page with no data sync in between. */
    @Test
    fun anAddedPrinterPrintsItsTestPageAtOnce() {
        val (page) = addPrinter(synced = true)
        // Requests up to this point are skipped when checking that no printer list was fetched
        // afterwards.
        val synced = t.b.requests().size
        val set = shown<PrintSetFragment>(page.childFragmentManager).mBinding
        // The page opened after adding already shows the alias and, because the printer is
        // connected, the test button.
        assertEquals("前台" to true, set.tvPrintAlias.text.toString() to set.tvPrinterTest.isVisible)
        (DeviceManagerUtils.getInstance().lists.single() as WifiDeviceManager).let { d -> t.waitFor("the ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
        set.tvPrinterTest.performClick()
        // The printer's bytes are decoded as GB18030 and searched for the test page's heading
        // text.
        t.waitFor("the test page") { String(printer.bytes(), Charset.forName("GB18030")).contains("打印测试") }
        // No v2 printer list request follows the add, so the page used the data it already had,
        // without a sync.
        assertEquals(emptyList<String>(), t.b.requests().drop(synced).map { it.path }.filter { it.startsWith("iot-center/printer/v2/list") })
    }

    /**
     * Returns the params of every request sent to path, in order.
     */
    private fun edited(path: String) = t.b.requests().filter { it.path == path }.map { it.params }

    /** Its row opens the printer's page: renamed with 80mm paper, bound to the first ticket rule, test-printed, stopped, removed. */
    @Test
    fun theAddedPrinterIsEditedTestedStoppedAndRemovedOnItsPage() {
        val (page) = addPrinter()
        val sn = "${PrinterStandIn.HOST}_$deviceName"
        // The sync after adding stores the printer in the repository, which the next wait checks.
        sync()
        t.waitFor("the synced printer") { runBlocking(Dispatchers.IO) { repo.getAllDevice().size == 1 } }
        // Goes back to the card, whose first row then opens the printer's page.
        back(page)
        row(card(page), 0).performClick()
        val set = shown<PrintSetFragment>(page.childFragmentManager)
        val b = set.mBinding
        b.tvEditPrint.performClick()
        shown<PrinterSetListFragment>(set.childFragmentManager).mBinding.apply {
            etPrintName.setText("吧台")
            rb80.isChecked = true
            mbFinish.performClick()
        }
        // The alias shows the new name, while the name-and-size line still reads the first name,
        // followed by 80mm.
        t.waitFor("the new name") { b.tvPrintAlias.text.toString() == "吧台" && b.tvPrintNameSize.text.toString() == "前台/80mm" }
        // Only edit requests that carry deviceAlias are counted: exactly one, with ticketSize 1.
        assertEquals(listOf("吧台" to "1"), edited("iot-center/printer/edit").filter { "deviceAlias" in it }.map { it["deviceAlias"] to it["ticketSize"] })

        // the ticket rule tab lists the seed's ticket rule; its switch binds the printer
        var rule: SwitchCompat? = null
        t.waitFor("the ticket rules") {
            // The page is laid out on every poll so its rule tabs create their views; the switch
            // is the first child of the first child of the tab whose position is 0.
            set.requireView().run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 4000) }
            rule = set.childFragmentManager.fragments.filterIsInstance<PrintRuleTabFragment>().filter { it.requireArguments().getInt("position") == 0 }.firstNotNullOfOrNull { f ->
                (f.view as? ViewGroup)?.getChildAt(0)?.let { it as ViewGroup }?.takeIf { it.childCount > 0 }?.getChildAt(0) as? SwitchCompat }
            rule != null
        }
        // The seeded ticket rule starts unbound.
        assertEquals("结账单" to false, rule!!.text.toString() to rule!!.isChecked)
        rule!!.performClick()
        t.waitFor("the rule bound") { runBlocking(Dispatchers.IO) { repo.getRulesOfDevice(sn) }.map { it.ruleId } == listOf("r1") }
        // The rule is bound locally as r1 and sent as r1 for device p1.
        assertEquals(listOf("r1" to "p1"), edited("iot-center/printer/v2/bind-rule").map { it["ruleId"] to it["deviceId"] })

        // connected from the page, its test page reaches the printer
        b.tvGoToConnect.performClick()
        // The test button shows once the connection is made.
        t.waitFor("the printer connected") { b.tvPrinterTest.isVisible }
        (DeviceManagerUtils.getInstance().lists.single() as WifiDeviceManager).let { d -> t.waitFor("the ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
        b.tvPrinterTest.performClick()
        t.waitFor("the test page") { String(printer.bytes(), Charset.forName("GB18030")).contains("打印测试") }

        // stopped: its rules are forgotten until the backend's printer list gives them again
        b.tvStopPrinter.performClick()
        // Once stopped, the button offers open_print and the test button is hidden.
        t.waitFor("the printer stopped") { b.tvStopPrinter.text.toString() == set.getString(R.string.open_print) && !b.tvPrinterTest.isVisible }
        // Stopping sends status 1 to the enable endpoint.
        assertEquals(listOf("1"), edited("iot-center/printer/v2/change-printer-enable").map { it["status"] })
        t.waitFor("its rules forgotten") { runBlocking(Dispatchers.IO) { repo.getRulesOfDevice(sn) }.isEmpty() }
        // Posting 1006 again runs the sync, whose printer list restores rule r1.
        EventBus.getDefault().post(EventBaseData<Any>(1006))
        t.waitFor("its rule read back") { runBlocking(Dispatchers.IO) { repo.getRulesOfDevice(sn) }.map { it.ruleId } == listOf("r1") }

        b.tvDelPrinter.performClick()
        val root = t.main.window.decorView
        // The remove check is a dialog on the main window's decor view.
        t.waitFor("the remove check") { root.findViewById<View>(R.id.tv_simple_tips_sure) != null }
        root.findViewById<View>(R.id.tv_simple_tips_sure)!!.performClick()
        t.waitFor("the printer removed") { names(page) == listOf(t.main.getString(R.string.add_printer)) }
        assertEquals(listOf(sn), edited("iot-center/printer/unbind").map { it["deviceSn"] })
        // No device remains in the repository, and no rule for the serial.
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { repo.getAllDevice() + repo.getRulesOfDevice(sn) })
    }

    /** [page] alone on a screen of its own, whose controller is returned. */
    private fun host(page: Fragment): ActivityController<SupportActivity> = Robolectric.buildActivity(SupportActivity::class.java).also {
        // commitNow adds the page at once, so its binding exists when host returns.
        t.open(it).supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    /**
     * Stores the ticket printer directly, with id p1 at the PrinterStandIn host, so the page has
     * one printer without going through the add window.
     */
    private fun keepTicketPrinter() = runBlocking(Dispatchers.IO) {
        repo.insertDevice(PrintDeviceBean("${PrinterStandIn.HOST}_$deviceName", null, "前台", PrintDeviceBean.PRINT_LAN, 0, PrintDeviceBean.TYPE_TICKET,
            deviceId = "p1", id = "p1", address = PrinterStandIn.HOST, labelSize = 0, labelSizeText = null, labelSizeWidth = 0, labelSizeHeight = 0, accuracy = 8))
    }

    /** A reload reads the kept printers off the main thread, but the list shown changes only on it. */
    @Test
    fun aReloadChangesTheShownPrinterListOnTheMainThreadOnly() {
        keepTicketPrinter()
        val page = PrinterDeviceShowFragment()
        host(page)
        val shown = page.mBinding.rvTicketPrinter.adapter as PrintPageManagerAdapter
        t.waitFor("the printer listed") { shown.itemCount == 1 }
        // The stored printer is deleted before the reload, so the reload's read finds none.
        runBlocking(Dispatchers.IO) { repo.deleteAllDeviceAndCondition() }
        page.printerListBySuperDevice()
        Thread.sleep(2000) // the reload's read is done; the main thread has not run since
        // The reload's result waits for the main thread: two seconds later the adapter still holds
        // the old printer, and only the following wait lets the list empty.
        assertEquals(1, shown.data.size)
        t.waitFor("the printer gone") { shown.itemCount == 0 }
    }

    /** Rebuilt from its saved state (as after a rotation), the printer page still lists the kept printer. */
    @Test
    fun thePrinterPageRebuiltFromItsSavedStateListsThePrinter() {
        keepTicketPrinter()
        val screen = host(PrinterDeviceShowFragment())
        // recreate builds a new activity, whose fragment manager restores a new page instance from
        // saved state, so the page is looked up again.
        screen.recreate()
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<PrinterDeviceShowFragment>().single()
        t.waitFor("the printer listed") { page.mBinding.rvTicketPrinter.adapter?.itemCount == 1 }
    }
}
