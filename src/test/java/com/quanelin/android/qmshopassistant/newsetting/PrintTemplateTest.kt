/*
 * Syncs a logged-in till until four print templates are stored locally, then opens the template
 * page from the printing card. It switches the template in use on the ticket tab and on the label
 * tab. Each switch is checked through the row labels and, for the ticket, the updateUsing request.
 * It is also checked through the usingType the repository keeps for all four templates, where, as
 * the assertions show, 1 marks the template in use. row retries layouts because the list fills off
 * the main thread. The repository is emptied before and after the test, so the count of four comes
 * from this sync alone.
 */
package com.quanelin.android.qmshopassistant.newsetting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newsetting.ui.TicketLabelTemplateFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.TicketTemplateContentFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.dialog.TemplatePreviewDialogFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.print_temple.PrintConfigSettingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ticket and label templates, from the settings page's printing card: one of each is put in use, a ticket one previewed. */
@RunWith(RobolectricTestRunner::class)
class PrintTemplateTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own Till.
     */
    private val till = Till()
    private val repo = PrintConfigSettingUtils.instance.printConfigRepository

    @After
    fun stop() {
        till.stop()
        runBlocking(Dispatchers.IO) { repo.deleteAllPrintTemplate() }
    }

    /** The page fills its template list on a background thread and tells the adapter on the main one: a layout caught between the two is tried again. */
    private fun row(list: RecyclerView, pos: Int): View {
        // Makes up to 20 tries, sleeping 50 ms and idling the main looper between them, about one
        // second in all, before giving up with an error.
        repeat(20) {
            try {
                return list.run {
                    scrollToPosition(pos)
                    measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    layout(0, 0, 2000, 4000)
                    findViewHolderForAdapterPosition(pos)!!.itemView
                }
            } catch (e: IndexOutOfBoundsException) {
                // The sleep lets the background fill finish, and the idle delivers its notice to
                // the adapter, so the next layout sees matching counts.
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        error("row $pos never laid out")
    }

    @Test
    fun aTicketTemplateIsPutInUseAndPreviewed() {
        // The templates are also cleared first, so templates left by another test cannot satisfy
        // the wait for four.
        runBlocking(Dispatchers.IO) { repo.deleteAllPrintTemplate() }
        val main = till.login()
        // Reads the templates on the IO dispatcher, blocking, each time it is called.
        fun templates() = runBlocking(Dispatchers.IO) { repo.getAllTemplate() }
        main.findViewById<View>(R.id.btn_sync)!!.performClick()
        till.waitFor("the synced templates") { templates().size == 4 }

        val settings = till.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
        row(settings.requireView().findViewById(R.id.rv_right)!!, 2).findViewById<View>(R.id.tv_receipt_template)!!.performClick()
        // A non-null view means the template page has created its tabs.
        till.waitFor("the template page") { settings.childFragmentManager.fragments.any { it is TicketLabelTemplateFragment && it.view != null } }
        val page = settings.childFragmentManager.fragments.filterIsInstance<TicketLabelTemplateFragment>().single()
        val use = till.main.getString(R.string.template_use)
        val inUse = till.main.getString(R.string.template_in_use)
        // The first content fragment is the ticket tab and the second is the label tab.
        val tickets = page.childFragmentManager.fragments.filterIsInstance<TicketTemplateContentFragment>().first()
        val list = tickets.requireView().findViewById<RecyclerView>(R.id.rv_ticket_template)!!
        fun text(pos: Int, id: Int) = row(list, pos).findViewById<TextView>(id)!!.text.toString()
        // the first receipt type's templates, the standard one in use
        till.waitFor("the ticket templates") { list.adapter!!.itemCount == 2 }
        // Row 0 is the standard ticket and is in use; row 1 is the large ticket and offers use.
        assertEquals(listOf("标准小票", inUse, "大字小票", use),
            listOf(text(0, R.id.tv_template_name), text(0, R.id.tv_user_template), text(1, R.id.tv_template_name), text(1, R.id.tv_user_template)))

        row(list, 1).findViewById<View>(R.id.tv_user_template)!!.performClick()
        // Both rows must flip, because putting one template in use takes the other out of use.
        till.waitFor("the large template in use") { text(1, R.id.tv_user_template) == inUse && text(0, R.id.tv_user_template) == use }
        assertEquals("t2", till.b.requests().single { it.path == "printer/printerStoreTemplate/updateUsing" }.params["templateId"])
        // t2 now has usingType 1 and t1 has 2, while the label templates t5 and t6 keep their
        // values.
        assertEquals(mapOf("t1" to 2, "t2" to 1, "t5" to 1, "t6" to 2), templates().associate { it.templateId to it.usingType })

        row(list, 1).findViewById<View>(R.id.tv_look)!!.performClick()
        // The idle lets the preview dialog be committed before its fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val preview = tickets.childFragmentManager.fragments.filterIsInstance<TemplatePreviewDialogFragment>().single()
        // The preview URL is the backend's base URL followed by the image path for the template id
        // t2.
        assertEquals(till.b.url() + "printer/template-preview/t2.png", preview.requireArguments().getString(TemplatePreviewDialogFragment.BUNDLE_URL))

        // the label tab lists the store's cup-label templates; the large one is put in use
        page.mBinding.rgLabel.performClick()
        val labels = page.childFragmentManager.fragments.filterIsInstance<TicketTemplateContentFragment>()[1]
        // The tab switch is done once the label tab is the visible one and the ticket tab is
        // hidden.
        till.waitFor("the label tab") { labels.isSupportVisible() && tickets.isHidden }
        val labelList = labels.requireView().findViewById<RecyclerView>(R.id.rv_ticket_template)!!
        fun label(pos: Int, id: Int) = row(labelList, pos).findViewById<TextView>(id)!!.text.toString()
        till.waitFor("the label templates") { labelList.adapter!!.itemCount == 2 }
        assertEquals(listOf("杯贴", inUse, "大字杯贴", use),
            listOf(label(0, R.id.tv_template_name), label(0, R.id.tv_user_template), label(1, R.id.tv_template_name), label(1, R.id.tv_user_template)))
        row(labelList, 1).findViewById<View>(R.id.tv_user_template)!!.performClick()
        till.waitFor("the large label in use") { label(1, R.id.tv_user_template) == inUse && label(0, R.id.tv_user_template) == use }
        // Now t6 is in use and t5 is not, while the ticket choice of t2 remains.
        assertEquals(mapOf("t1" to 2, "t2" to 1, "t5" to 2, "t6" to 1), templates().associate { it.templateId to it.usingType })
    }
}
