/*
 * Drives the goods page's add-on tab from a fresh login. Till signs in with work number 1001 at
 * store s1, and the side menu opens the goods page. The test switches both the tab strip and the
 * pager to the second page, waits for the first add-on row, and edits that add-on's price and
 * stock through the right drawer's on-screen keys. After the save it checks the reloaded row on
 * screen, then asks GoodsRepository what the till would load, so the edit is seen at both ends.
 * Till's setup runs when each test instance is built, and stop tears it down after each test.
 */
package com.quanelin.android.qmshopassistant.goodscenter

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.goodscenter.feeding.FeedingMainFragment
import com.quanelin.android.qmshopassistant.goodscenter.ui.frag.GoodsMainTabFragment
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-on (feeding) tab of the goods page, opened from the app's start by the side menu; the till reads the add-ons with their goods. */
@RunWith(RobolectricTestRunner::class)
class FeedingTest {
    private val start = Till()

    /**
     * Searches the view tree depth-first for the first TextView whose text equals label, and
     * returns null when none matches. The drawer's keys have no ids the test uses, so they are
     * found by the text they show.
     */
    private fun key(v: View, label: String): View? = when {
        v is TextView && v.text.toString() == label -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { key(v.getChildAt(it), label) }
        else -> null
    }

    @After
    fun stop() = start.stop()

    /** Waits on the page's lists; a list not laid out yet counts as not there. */
    private fun waitFor(what: String, cond: () -> Boolean) = start.waitFor(what) { runCatching(cond).getOrDefault(false) }

    @Test
    fun addOnPriceAndStockEditIsStoredAndReachesTheTill() {
        start.login("1001", "1001pw", "s1")
        val tabs = start.page<GoodsMainTabFragment>(MainPageDispatcher.PAGE_GOODS)
        tabs.requireView().findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(1)!!.select()
        // the tab's page at once: the pager's scroll animation does not run here
        tabs.requireView().findViewById<ViewPager2>(R.id.vp2)!!.setCurrentItem(1, false)
        // Both are lateinit because they are assigned inside the wait's condition, and that
        // condition may throw on early rounds before it sets them.
        lateinit var page: FeedingMainFragment
        lateinit var row: View
        // Measures and lays out the list at 1000×800 before reading position 0. Without a layout
        // pass here the list creates no view holders, so findViewHolderForAdapterPosition returns
        // null and the !! throws.
        fun row0(): View = page.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.run {
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 800)
            findViewHolderForAdapterPosition(0)!!.itemView
        }
        // Each round looks up the fragment again and lays out the list again. Until the fragment
        // exists and row 0 is bound, the lookup throws, and the wrapped waitFor counts that as
        // false.
        waitFor("the add-on list") {
            page = tabs.childFragmentManager.fragments.filterIsInstance<FeedingMainFragment>().single()
            row = row0()
            row.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "Extra Egg"
        }
        assertEquals("￥2", row.findViewById<TextView>(R.id.tv_price)!!.text.toString())

        row.findViewById<View>(R.id.tv_edit)!!.performClick()
        val slide = page.requireView().findViewById<LinearLayout>(R.id.rightDrawer)!!.getChildAt(0)
        slide.findViewById<EditText>(R.id.et_price)!!.requestFocus()
        // The pad writes into whichever field has focus, so the price field takes focus first. The
        // first key empties it, then 3, . and 5 type 3.5.
        listOf("清空", "3", ".", "5").forEach { key(slide, it)!!.performClick() }
        slide.findViewById<EditText>(R.id.et_stock)!!.requestFocus()
        listOf("清空", "8").forEach { key(slide, it)!!.performClick() }
        key(slide, "保存")!!.performClick()
        // The save goes through a request and the row is bound again afterwards, so the new price
        // only appears after a wait. row0 lays out the list again each round.
        waitFor("saved and reloaded") { row0().findViewById<TextView>(R.id.tv_price)!!.text.toString() == "￥3.5" }
        assertEquals("8", row0().findViewById<TextView>(R.id.tv_stock)!!.text.toString())

        // Reads the add-on back through the goods it hangs on, g101, as the till's goods query
        // returns it. Its price comes back in hundredths, so the 3.5 typed above is 350.
        val beef = runBlocking { GoodsRepository().fetchGoods("u1") }.single { it.goodsId == "g101" }
        assertEquals("350", beef.attachGoodsList!!.single().attachGoodsPrice)
        assertEquals("8", beef.attachGoodsList!!.single().inventory)
    }
}
