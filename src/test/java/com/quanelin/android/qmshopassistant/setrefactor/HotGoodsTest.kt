/*
 * Walks from sign-in to the hot goods page through the settings page's link, changes the chosen
 * hot goods and checks that the saved order reaches the goods the till loads. row() forces a
 * RecyclerView to lay out, so a given position has a bound view holder. The local waitFor turns
 * exceptions from lists that are not ready into false. After saving, a fresh GoodsRepository fetch
 * is read to compare the hot flags and the sort order.
 */
package com.quanelin.android.qmshopassistant.setrefactor

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hot goods page, opened from the app's start: the side menu's settings page, its order-meal section's hot goods link. */
@RunWith(RobolectricTestRunner::class)
class HotGoodsTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own Till, which stop() ends
     * afterwards.
     */
    private val start = Till()

    private fun row(list: RecyclerView, pos: Int): View {
        // Scrolling first brings pos into view; the explicit measure and layout at 1000 by 2000
        // pixels then bind its holder without waiting for a layout pass.
        list.scrollToPosition(pos)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // Throws on the null check if pos is still not bound after the layout.
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @After
    fun stop() = start.stop()

    /** Waits on the page's lists; a list not laid out yet counts as not there. */
    private fun waitFor(what: String, cond: () -> Boolean) = start.waitFor(what) { runCatching(cond).getOrDefault(false) }

    @Test
    fun hotGoodsAreReorderedSavedAndReachTheTill() {
        start.login("1001", "1001pw", "s1")
        val settings = start.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
        // Row 1 of the right-hand list holds the hot goods tips text, whose one clickable span
        // opens the page.
        val tips = row(settings.requireView().findViewById(R.id.rv_right)!!, 1).findViewById<TextView>(R.id.tv_hot_goods_tips)!!
        (tips.text as Spanned).getSpans(0, tips.text.length, ClickableSpan::class.java).single().onClick(tips)
        // lateinit because the page is assigned inside the wait's lambda.
        lateinit var page: HotGoodsFragment
        // single() throws until exactly one HotGoodsFragment exists, and waitFor counts that as
        // false, so the wait also covers the fragment not being added yet.
        waitFor("the hot goods page") { page = settings.childFragmentManager.fragments.filterIsInstance<HotGoodsFragment>().single(); page.view != null }
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rv_goods)!!
        val drag = page.requireView().findViewById<RecyclerView>(R.id.recy_drag)!!
        // Lays out each row of the drag list and reads its label; this list is the chosen order.
        fun chosen() = (0 until drag.adapter!!.itemCount).map { row(drag, it).findViewById<TextView>(R.id.tv_label_name)!!.text.toString() }
        // Ready once the grid shows six goods and the chosen list holds only the good that starts
        // as hot.
        waitFor("the goods") { grid.adapter!!.itemCount == 6 && chosen() == listOf("Beef Noodles") }

        val tea = (0 until 6).first { row(grid, it).findViewById<TextView>(R.id.tv_goods_name)!!.text.toString() == "Green Tea" }
        // A grid click appends the good to the end of the chosen list, as the next assert shows.
        row(grid, tea).performClick()
        assertEquals(listOf("Beef Noodles", "Green Tea"), chosen())
        // iv_top on row 1 moves that entry to the top: [Beef Noodles, Green Tea] becomes [Green
        // Tea, Beef Noodles].
        row(drag, 1).findViewById<View>(R.id.iv_top)!!.performClick()
        assertEquals(listOf("Green Tea", "Beef Noodles"), chosen())
        page.requireView().findViewById<View>(R.id.tv_save)!!.performClick()
        // Done once any request path ends with push-hot-goods and the list still shows the new
        // order after the save.
        waitFor("saved") { start.b.requests().any { it.path.endsWith("push-hot-goods") } && chosen() == listOf("Green Tea", "Beef Noodles") }

        // A new repository fetches the goods for "u1" and takes the first value of allGoods,
        // blocking the test thread.
        val till = runBlocking { GoodsRepository().run { fetchGoodsWithCategory("u1"); allGoods.first() } }
        // The hot goods sorted by hotGoodsSort must give these ids in exactly the order just
        // saved.
        assertEquals(listOf("g201", "g101"), till.filter { it.isHotGoods }.sortedBy { it.hotGoodsSort }.map { it.goodsId })
    }
}
