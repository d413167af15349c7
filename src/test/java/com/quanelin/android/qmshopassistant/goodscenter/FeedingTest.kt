package com.quanelin.android.qmshopassistant.goodscenter

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.goodscenter.feeding.FeedingMainFragment
import com.quanelin.android.qmshopassistant.goodscenter.ui.frag.GoodsMainTabFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/**
 * The add-on (feeding) tab of the goods page after login; the main screen shows the goods page in fcv_main as its
 * menu does (MainPageDispatcher, not yet built). The till reads the add-ons with the goods they belong to.
 */
@RunWith(RobolectricTestRunner::class)
class FeedingTest {
    private lateinit var backend: Backend

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; requests: ${backend.requests()}")
    }

    private fun key(v: View, label: String): View? = when {
        v is TextView && v.text.toString() == label -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { key(v.getChildAt(it), label) }
        else -> null
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun addOnPriceAndStockEditIsStoredAndReachesTheTill() {
        backend = Backend.start()
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000001","password":"owner123"}""")).asJsonObject.getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = GoodsMainTabFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.fcv_main, tabs).commitNow()
        // the pager fills the page in the app's layout; the generated layout gives it wrap_content, and the add-on
        // page's DrawerLayout must be measured exactly
        tabs.requireView().findViewById<View>(R.id.vp2)!!.layoutParams = LinearLayout.LayoutParams(1000, 700)
        tabs.requireView().findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(1)!!.select()
        // the tab's page at once: the pager's scroll animation does not run here
        tabs.requireView().findViewById<ViewPager2>(R.id.vp2)!!.setCurrentItem(1, false)
        lateinit var page: FeedingMainFragment
        lateinit var row: View
        fun row0(): View = page.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.run {
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 800)
            findViewHolderForAdapterPosition(0)!!.itemView
        }
        waitFor("the add-on list") {
            page = tabs.childFragmentManager.fragments.filterIsInstance<FeedingMainFragment>().single()
            row = row0()
            row.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "Extra Egg"
        }
        assertEquals("￥2", row.findViewById<TextView>(R.id.tv_price)!!.text.toString())

        // the edit drawer's side, which the app's layout gives and the generated layout does not yet
        page.requireView().findViewById<View>(R.id.rightDrawer)!!.run { (layoutParams as DrawerLayout.LayoutParams).gravity = Gravity.END; requestLayout() }
        row.findViewById<View>(R.id.tv_edit)!!.performClick()
        val slide = page.requireView().findViewById<LinearLayout>(R.id.rightDrawer)!!.getChildAt(0)
        slide.findViewById<EditText>(R.id.et_price)!!.requestFocus()
        listOf("清空", "3", ".", "5").forEach { key(slide, it)!!.performClick() }
        slide.findViewById<EditText>(R.id.et_stock)!!.requestFocus()
        listOf("清空", "8").forEach { key(slide, it)!!.performClick() }
        key(slide, "保存")!!.performClick()
        waitFor("saved and reloaded") { row0().findViewById<TextView>(R.id.tv_price)!!.text.toString() == "￥3.5" }
        assertEquals("8", row0().findViewById<TextView>(R.id.tv_stock)!!.text.toString())

        val beef = runBlocking { GoodsRepository().fetchGoods("u1") }.single { it.goodsId == "g101" }
        assertEquals("350", beef.attachGoodsList!!.single().attachGoodsPrice)
        assertEquals("8", beef.attachGoodsList!!.single().inventory)
    }
}
