/*
 * Logs a till in, syncs it and opens the printing card, the third row of the settings page's
 * right-hand list, then follows its entries. card() and opened() form the shared path. opened
 * waits until the wanted child fragment of the settings page is resumed and returns the only one.
 * The left menu's third row brings the card back, which an empty child fragment list shows. Checks
 * go through the requests recorded by t.b and through rows laid out by hand with lay, because
 * nothing measures the views. The font test binds the download service inside the process, and
 * stop deletes the font folder.
 */
package com.quanelin.android.qmshopassistant.newsetting

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newsetting.ui.NewPrintControlFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.PrintSettingFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.SettingPrintOrderTypeFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.TicketUsingSetFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.printfont.PrintFontManagerFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.ttfmanager.TtfManager
import com.liulishuo.filedownloader.services.FileDownloadService
import android.content.ComponentName
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/** The settings page's printing card: its rows open the print rule, receipt, ticket-use and font pages, and its peak switch is saved. */
@RunWith(RobolectricTestRunner::class)
class PrintCardTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        t.stop()
        // Fonts downloaded by one test would otherwise stay in FONT_PATH, and the next font test's
        // single() file check would fail.
        File(TtfManager.FONT_PATH).deleteRecursively()
    }

    private fun lay(v: View) {
        // An exact 2000 by 4000 size lets a RecyclerView create and bind its rows even though no
        // window ever measures it.
        v.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 2000, 4000)
    }

    private fun row(list: RecyclerView, pos: Int): View = list.run {
        // The list scrolls first so the row at pos is among those bound by the layout; the !!
        // fails while the adapter has no such position yet.
        scrollToPosition(pos)
        lay(this)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The printing card of the settings page, after a login and the data sync that binds the till. */
    private fun card(): Pair<SettingFragment, View> {
        t.login("1001", "1001pw", "s1")
        // The sync click is what sends the bind request, and the settings page is fetched only
        // once that request has been seen.
        t.main.findViewById<View>(R.id.btn_sync)!!.performClick()
        t.waitFor("the till bound") { t.b.requests().any { it.path == "iot-center/shop-assistant/bind" } }
        val page = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
        return page to row(page.requireView().findViewById(R.id.rv_right)!!, 2)
    }

    private inline fun <reified F : Fragment> opened(page: SettingFragment): F {
        // Waiting on isResumed, not on mere presence, means the fragment's view exists; single
        // then fails if two such fragments are open.
        t.waitFor(F::class.java.simpleName) { page.childFragmentManager.fragments.any { it is F && it.isResumed } }
        return page.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun theOrderTypesPrintedOnTheTillAreChosen() {
        val (page, card) = card()
        card.findViewById<View>(R.id.tv_print_rule)!!.performClick()
        // Of the print setting page's order-type tabs, the one whose type argument is 0 is taken.
        val types = opened<PrintSettingFragment>(page).childFragmentManager.fragments.filterIsInstance<SettingPrintOrderTypeFragment>()
            .single { it.requireArguments().getInt("type") == 0 }
        val list = types.requireView().findViewById<RecyclerView>(R.id.rl_setting)!!
        fun switch(pos: Int) = row(list, pos).findViewById<Switch>(R.id.sw_switch)!!
        // Pairs each row's name with its switch state. Each call lays the rows out again, so the
        // result reflects the adapter's latest data.
        fun shown() = (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tv_item_name)!!.text.toString() to switch(it).isChecked }
        t.waitFor("the order types") { list.adapter!!.itemCount == 2 }
        // Both order types start switched off.
        assertEquals(listOf("堂食" to false, "外带" to false), shown())

        switch(1).performClick()
        t.waitFor("the take-away tickets saved") { t.b.requests().any { it.path == "iot-center/shop-assistant/add-rule" } }
        val saved = t.b.requests().single { it.path == "iot-center/shop-assistant/add-rule" }
        // Only the second row's type is sent: orderTypes[] is "2", and no orderSources[] parameter
        // is present.
        assertEquals(listOf("2", null), listOf(saved.params["orderTypes[]"], saved.params["orderSources[]"]))
        // read back from the backend once saved
        t.waitFor("the list read again") { t.b.requests().count { it.path == "iot-center/shop-assistant/info" } >= 2 && shown() == listOf("堂食" to false, "外带" to true) }
    }

    @Test
    fun theReceiptRowsOpenTheirPagesAndThePeakSwitchIsSaved() {
        val (page, card) = card()
        card.findViewById<View>(R.id.tv_cash_receipt)!!.performClick()
        val control = opened<NewPrintControlFragment>(page)
        // The receipt page is ready once it has asked the config center for the type 2 settings.
        t.waitFor("the ticket settings") { t.b.requests().any { it.path == "assistant/config/center/query-list" && it.params["type"] == "2" } }
        assertTrue(control.mBinding.orderSwitch.isShown)
        // The third left-menu row returns to the card; an empty child fragment list shows the
        // receipt page is gone.
        page.requireView().findViewById<RecyclerView>(R.id.rv_left)!!.let { row(it, 2).performClick() }
        t.waitFor("the card again") { page.childFragmentManager.fragments.isEmpty() }

        row(page.requireView().findViewById(R.id.rv_right)!!, 2).findViewById<View>(R.id.tv_backroom_receipt)!!.performClick()
        assertTrue(opened<TicketUsingSetFragment>(page).mBinding.rvTicketUsingType.isShown)
        Thread.sleep(300) // the left menu takes one tap in 300 ms
        page.requireView().findViewById<RecyclerView>(R.id.rv_left)!!.let { row(it, 2).performClick() }
        t.waitFor("the card again") { page.childFragmentManager.fragments.isEmpty() }

        // the peak switch is saved at the store, and the next data sync reads it back
        val peak = row(page.requireView().findViewById(R.id.rv_right)!!, 2).findViewById<SwitchCompat>(R.id.sw_print_peak_value)!!
        assertEquals(false, peak.isChecked)
        // The switch is marked as pressed before the click, as a touch would leave it.
        peak.isPressed = true
        peak.performClick()
        t.waitFor("the switch saved") { t.b.requests().any { it.path == "assistant/config/center/insert-or-update" } }
        // Exactly one save is expected, carrying the peak field code with the value 1.
        assertEquals(listOf("posOpenPeakPeriodFlag", "1"), t.b.requests().single { it.path == "assistant/config/center/insert-or-update" }
            .let { listOf(it.params["fieldCode"], it.params["fieldValue"]) })
        // The local flag is cleared, so the switch can turn on again only from the value the next
        // sync fetches.
        com.quanelin.android.qmshopassistant.tools.MMKVUtils.saveBooleanValue(com.quanelin.android.qmshopassistant.setting.dispatch.PEAK_PERIOD, false)
        // Counts the syncs before the click, so the wait below needs a later sync and not the one
        // card() made.
        val syncs = t.syncs.count
        t.main.findViewById<View>(R.id.btn_sync)!!.performClick()
        t.waitFor("the switch read back") {
            t.syncs.count > syncs && row(page.requireView().findViewById(R.id.rv_right)!!, 2).findViewById<SwitchCompat>(R.id.sw_print_peak_value)!!.isChecked
        }
    }

    @Test
    fun theStoresFontsAreListedDownloadedAndDeleted() {
        // the download service runs in this process (the host's part: Robolectric starts no service of its own)
        val app = RuntimeEnvironment.getApplication()
        // Robolectric starts no service for bindService. The download service is therefore created
        // here and its binder registered under its component name, so the downloader binds to it
        // inside this process.
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FileDownloadService.SeparateProcessService::class.java),
            service.onBind(Intent(app, FileDownloadService.SeparateProcessService::class.java)))
        val (page, card) = card()
        card.findViewById<View>(R.id.tv_print_font)!!.performClick()
        val list = opened<PrintFontManagerFragment>(page).mBinding.rvList
        fun font() = row(list, 0).let { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() to it.findViewById<TextView>(R.id.tv_operation)!!.text.toString() }
        t.waitFor("the store's fonts") { list.adapter!!.itemCount == 1 }
        // The store offers one font, not yet downloaded, so its action reads as download.
        assertEquals("DejaVu Sans Mono Oblique" to page.getString(R.string.font_download), font())

        row(list, 0).findViewById<View>(R.id.tv_operation)!!.performClick()
        t.waitFor("the font downloaded") { font().second == page.getString(R.string.font_delete) }
        // The folder must hold exactly one file, the download, and it is compared byte for byte
        // with the seed's font file.
        val kept = File(TtfManager.FONT_PATH).listFiles()!!.single()
        assertTrue(Files.readAllBytes(kept.toPath()).contentEquals(Files.readAllBytes(Paths.get("stubs/backend/seed/print/fonts/DejaVuSansMono-Oblique.ttf"))))

        row(list, 0).findViewById<View>(R.id.tv_operation)!!.performClick()
        val root = t.main.window.decorView
        // The delete check is a dialog on the main window's decor view, not a view inside the
        // settings page.
        t.waitFor("the delete check") { root.findViewById<View>(R.id.tv_sure) != null }
        root.findViewById<View>(R.id.tv_sure)!!.performClick()
        t.waitFor("the font deleted") { font().second == page.getString(R.string.font_download) }
        // Deleting removes the file itself, not just the row's state.
        assertEquals(false, kept.exists())
    }
}
