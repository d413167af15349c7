/*
 * Exercises the goods page after a work-number login at store s1. It covers filtering by category
 * and by search text, taking goods off the shelf and back on in batch, marking goods sold out in
 * the edit dialog, and editing stock on the dialog's key pad. Each change is checked on the page
 * and then through GoodsRepository's goods query, which is what the till loads. Before each test
 * the page must show all six seeded goods in a fixed order, because the tests address goods by row
 * position: row 0 is Beef Noodles and row 1 is Veg Noodles.
 */
package com.quanelin.android.qmshopassistant.goodscenter

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.goodscenter.goods.GoodsMainFragment
import com.quanelin.android.qmshopassistant.goodscenter.ui.frag.GoodsMainTabFragment
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goods page, opened from the app's start by the side menu, and what the till's goods query sees after. */
@RunWith(RobolectricTestRunner::class)
class GoodsCenterTest {
    private val start = Till()
    /**
     * Set in login; every test reads the list and views from it.
     */
    private lateinit var page: GoodsMainFragment

    /**
     * Each test starts on the goods page with the full, unfiltered list. Reaching that state first
     * makes row positions 0 and 1 stable.
     */
    @Before
    fun login() {
        start.login("1001", "1001pw", "s1")
        val tabs = start.page<GoodsMainTabFragment>(MainPageDispatcher.PAGE_GOODS)
        // The tab fragment adds the goods fragment to its child manager asynchronously, so the
        // test waits for it before calling single().
        waitFor("the goods page") { tabs.childFragmentManager.fragments.filterIsInstance<GoodsMainFragment>().isNotEmpty() }
        page = tabs.childFragmentManager.fragments.filterIsInstance<GoodsMainFragment>().single()
        shown(listOf("Beef Noodles", "Veg Noodles", "Green Tea", "Milk Tea", "Noodles Set", "Loose Peanuts"))
    }

    @After
    fun stop() = start.stop()

    /** Waits on the page's lists; a list not laid out yet counts as not there. */
    private fun waitFor(what: String, cond: () -> Boolean) = start.waitFor(what) { runCatching(cond).getOrDefault(false) }

    /**
     * Passes only when the page's list holds exactly these names, in this order; a missing, extra
     * or reordered item keeps it waiting.
     */
    private fun shown(names: List<String>) = waitFor("$names") { page.lsGoods.map { it.name } == names }

    /**
     * Scrolls to pos first, then measures and lays out at 1000×800, so pos has a bound view holder
     * even when it would start off screen. Without the layout pass the holder is null.
     */
    private fun row(list: Int, pos: Int) = page.requireView().findViewById<RecyclerView>(list)!!.run {
        scrollToPosition(pos)
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 800)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** What the till's goods query (status 10, as the order page loads it) answers. */
    private fun till() = runBlocking { GoodsRepository().fetchGoods("u1") }

    @Test
    fun goodsListByCategoryAndBySearch() {
        row(R.id.recyclerview_type, 2).performClick()   // "Drinks" (row 0 is all)
        shown(listOf("Green Tea", "Milk Tea"))
        row(R.id.recyclerview_type, 0).performClick()
        shown(listOf("Beef Noodles", "Veg Noodles", "Green Tea", "Milk Tea", "Noodles Set", "Loose Peanuts"))
        page.requireView().findViewById<EditText>(R.id.et_search)!!.setText("noodle")
        page.requireView().findViewById<TextView>(R.id.search)!!.performClick()
        shown(listOf("Beef Noodles", "Veg Noodles", "Noodles Set"))
    }

    /**
     * The first row's button text flips from "下架" to "上架" as its status goes from 10 to 20. While
     * it is at 20 the till's query omits g101.
     */
    @Test
    fun offShelfShowsHereAndLeavesTheTillBatchUpBringsItBack() {
        val button = row(R.id.recyclerview_goods, 0).findViewById<TextView>(R.id.tv_up_down)!!
        assertEquals("下架", button.text.toString())
        button.performClick()
        waitFor("off shelf") { page.lsGoods.first().status == 20 }
        assertEquals("上架", row(R.id.recyclerview_goods, 0).findViewById<TextView>(R.id.tv_up_down)!!.text.toString())
        assertTrue(till().none { it.goodsId == "g101" })

        // The row is not put back through its own button. The test enters batch mode, taps row 0
        // and presses batch-up; the wait then proves the goods returned to status 10.
        page.requireView().findViewById<TextView>(R.id.tv_batch)!!.performClick()
        row(R.id.recyclerview_goods, 0).performClick()
        page.requireView().findViewById<TextView>(R.id.tv_batch_up)!!.performClick()
        waitFor("on shelf") { page.lsGoods.first().status == 10 }
        assertTrue(till().any { it.goodsId == "g101" })
    }

    @Test
    fun soldOutShowsInTheEditDialogTheStatusFilterAndAtTheTill() {
        row(R.id.recyclerview_goods, 1).findViewById<TextView>(R.id.tv_edit)!!.performClick()   // Veg Noodles
        // goodsDialog may not exist until the tap has been handled, so any exception reading it
        // counts as not yet shown.
        waitFor("the edit dialog") { runCatching { page.goodsDialog.isShowing }.getOrDefault(false) }
        val empty = page.goodsDialog.findViewById<TextView>(R.id.tv_empty)!!
        assertEquals("沽清", empty.text.toString())
        empty.performClick()
        waitFor("sold out") { empty.text.toString() == "取消沽清" }
        page.goodsDialog.dismiss()
        // With the sold-out filter checked, the list narrows to the one goods marked above.
        page.requireView().findViewById<RadioGroup>(R.id.group_status)!!.check(R.id.rbtn_empty)
        shown(listOf("Veg Noodles"))
        val sku = till().single { it.goodsId == "g102" }
        // At the till a sold-out goods shows totalInventory "0" and its single SKU's clearStatus
        // "0". Restoring it sets clearStatus back to "1".
        assertEquals("0", sku.totalInventory)
        assertEquals("0", sku.goodsSkuList!!.single().clearStatus)

        // The same text view is tapped again after the dialog was dismissed. Its label changes
        // back, which the wait observes.
        empty.performClick()
        waitFor("restored") { empty.text.toString() == "沽清" }
        assertEquals("1", till().single { it.goodsId == "g102" }.goodsSkuList!!.single().clearStatus)
    }

    private fun key(v: View, label: String): View? = when {
        v is TextView && v.text.toString() == label -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { key(v.getChildAt(it), label) }
        else -> null
    }

    @Test
    fun stockEditOnTheKeyboardIsStoredAndReachesTheTill() {
        row(R.id.recyclerview_goods, 0).findViewById<TextView>(R.id.tv_edit)!!.performClick()   // Beef Noodles
        waitFor("the edit dialog") { runCatching { page.goodsDialog.isShowing }.getOrDefault(false) }
        // The key search starts from the dialog's root view, because the pad's keys are found by
        // label anywhere under it.
        val root = page.goodsDialog.view
        root.findViewById<EditText>(R.id.et_stock)!!.requestFocus()
        // The stock field is cleared, then 1 and 2 make 12. The last key saves, and the dialog
        // closing is what the next wait observes.
        listOf("清空", "1", "2", "确定").forEach { key(root, it)!!.performClick() }
        waitFor("saved") { !page.goodsDialog.isShowing }
        val beef = till().single { it.goodsId == "g101" }
        assertEquals("12", beef.totalInventory)
        // The stock edit leaves the SKU's sale price unchanged, at 1800.
        assertEquals("1800", beef.goodsSkuList!!.single().salePrice)
    }
}
