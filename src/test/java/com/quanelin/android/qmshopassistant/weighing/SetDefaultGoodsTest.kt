/*
 * Logs in as 1001 in store s1, opens the default goods page from the side menu, marks two goods
 * and saves them. It then starts the app again from LaunchActivity and checks that the marks come
 * back and that one can be taken out. rows walks the goods list one row at a time, laying it out
 * at 1000 by 800 so each row is bound, and can tap a row by name along the way. marked reads the
 * marks shown on screen, and saved reads the goods ids kept in storage.
 */
package com.quanelin.android.qmshopassistant.weighing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import android.os.Looper
import com.quanelin.android.qmshopassistant.LaunchActivity
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.tools.getDefaultGoodsJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The default goods page, opened from the app's start by the side menu, and again after the app starts anew. */
@RunWith(RobolectricTestRunner::class)
class SetDefaultGoodsTest {
    private val start = Till()

    /** Each row's goods name and whether it is marked, read as the row is shown. */
    private fun rows(page: SetDefaultGoodsFragment, tap: String? = null): Map<String, Boolean> =
        page.requireView().findViewById<RecyclerView>(R.id.rv_goods)!!.run {
            (0 until adapter!!.itemCount).associate { i ->
                scrollToPosition(i)
                // Laying out after each scroll binds row i inside the 800-pixel window, so every
                // row is read even when the list is taller than that.
                measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1000, 800)
                val row = findViewHolderForAdapterPosition(i)!!.itemView
                val name = row.findViewById<TextView>(R.id.tv_goods_name)!!.text.toString()
                // The tap comes before the mark is read, so the map already shows the row's new
                // state. A null tap taps nothing.
                if (name == tap) row.performClick()
                // A row counts as marked when its choose icon is visible.
                name to (row.findViewById<View>(R.id.iv_default_goods_choose)!!.visibility == View.VISIBLE)
            }
        }

    private fun marked(page: SetDefaultGoodsFragment) = rows(page).filterValues { it }.keys

    /**
     * Parses the stored JSON array into its goodsId values, in stored order. It throws if the
     * stored text is not such an array.
     */
    private fun saved() = JsonParser.parseString(getDefaultGoodsJson()).asJsonArray.map { it.asJsonObject.get("goodsId").asString }

    @After
    fun stop() = start.stop()

    /** Waits on the page's lists; a list not laid out yet counts as not there. */
    private fun waitFor(what: String, cond: () -> Boolean) = start.waitFor(what) { runCatching(cond).getOrDefault(false) }

    @Test
    fun defaultGoodsAreSetKeptAndTakenOut() {
        start.login("1001", "1001pw", "s1")
        val page = start.page<SetDefaultGoodsFragment>(MainPageDispatcher.PAGE_DEFAULT_GOODS)
        // Six goods are expected. rows throws while the list is not yet bound, and waitFor counts
        // that as false.
        waitFor("the goods") { rows(page).size == 6 }

        rows(page, tap = "Beef Noodles")
        rows(page, tap = "Loose Peanuts")
        assertEquals(setOf("Beef Noodles", "Loose Peanuts"), marked(page))
        page.requireView().findViewById<View>(R.id.tv_save)!!.performClick()
        assertEquals(listOf("g401", "g101"), saved())   // the weighed goods first

        // the app started again from its launcher, with the saved login
        val launch = start.open(Robolectric.buildActivity(LaunchActivity::class.java))
        // Two seconds of looper time let the launch screen start its next activity, whose intent
        // then builds the new MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val main = start.open(Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity))
        val again = start.page<SetDefaultGoodsFragment>(MainPageDispatcher.PAGE_DEFAULT_GOODS, main)
        // Marks are read on a fresh page instance, so they can only come from what was kept.
        waitFor("the kept default goods") { marked(again) == setOf("Beef Noodles", "Loose Peanuts") }
        rows(again, tap = "Beef Noodles")
        // Tapping a marked row takes it out and saves at once, without a tap on tv_save.
        assertEquals(listOf("g401"), saved())
        assertEquals(setOf("Loose Peanuts"), marked(again))
    }
}
