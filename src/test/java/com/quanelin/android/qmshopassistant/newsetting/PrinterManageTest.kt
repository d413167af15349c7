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
import com.quanelin.android.qmshopassistant.newsetting.ui.PrinterSetListFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.ChoosePrinterFragment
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
import com.ralravex.android.tools.SharedPreferencesTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import java.nio.charset.Charset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager

/** Printer management from the settings page's printing card: an IP printer (the printer stand-in) is added, then edited on its page. */
@RunWith(RobolectricTestRunner::class)
class PrinterManageTest {
    private lateinit var t: Till
    private lateinit var printer: PrinterStandIn
    private val repo get() = PrintConfigSettingUtils.getInstance().printConfigRepository
    private val rules get() = PrintConfigSettingUtils.getInstance().printRuleRepository

    @Before
    fun start() {
        t = Till()
        printer = PrinterStandIn(9100)
        runBlocking(Dispatchers.IO) { repo.deleteAllDeviceAndCondition() }
    }

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        t.stop()
        runBlocking(Dispatchers.IO) { repo.deleteAllDeviceAndCondition() }
    }

    private fun row(list: RecyclerView, pos: Int): View = list.run {
        scrollToPosition(pos)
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

    private fun names(page: SettingFragment) = card(page).let { rv -> (0 until rv.adapter!!.itemCount).map { (row(rv, it) as TextView).text.toString() } }

    /** The settings page after a login, with the stand-in added as an IP printer through the printing card's add row. */
    private fun addPrinter(): Pair<SettingFragment, AddPrinterWindow> {
        t.login("1001", "1001pw", "s1")
        val page = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
        t.waitFor("the add row") { names(page) == listOf("添加打印机") }
        row(card(page), 0).performClick()
        val window = shown<AddPrinterWindow>(page.childFragmentManager)
        row(shown<ChoosePrinterFragment>(window.childFragmentManager).mBinding.rv, 1).performClick()
        val ip = shown<SearchPrinterByIpFragment>(window.childFragmentManager).mBinding
        t.waitFor("the IP page") { window.mViewBinding.vpContent.currentItem == 2 }
        ip.etInputIp.setText(PrinterStandIn.HOST)
        ip.mbConnect.performClick()
        t.waitFor("the edit page") { window.mViewBinding.vpContent.currentItem == 5 }
        shown<EditPrintFragment>(window.childFragmentManager).mBinding.apply {
            etPrintName.setText("前台")
            rgPageWidth.check(1)
            mbFinish.performClick()
        }
        t.waitFor("the printer listed") { names(page) == listOf("前台", "添加打印机") }
        return page to window
    }

    @Test
    fun anIpPrinterIsAddedFromThePrintingCard() {
        val (_, window) = addPrinter()
        val bind = t.b.requests().single { it.path == "iot-center/printer/bind" }.params
        assertEquals(listOf("${PrinterStandIn.HOST}_$deviceName", PrinterStandIn.HOST, "0", "1"),
            listOf(bind["deviceSn"], bind["device_address"], bind["printType"], bind["ticketSize"]))
        assertEquals(false, window.isAdded)
    }

}
