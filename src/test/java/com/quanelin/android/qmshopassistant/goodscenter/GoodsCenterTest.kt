package com.quanelin.android.qmshopassistant.goodscenter

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.goodscenter.goods.GoodsMainFragment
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
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/** The goods page of the main screen against the backend stand-in, and what the till's goods query sees after. */
@RunWith(RobolectricTestRunner::class)
class GoodsCenterTest {
    private lateinit var backend: Backend
    private lateinit var page: GoodsMainFragment

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    @Before
    fun login() {
        backend = Backend.start()
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000001","password":"owner123"}""")).asJsonObject
            .getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.beginTransaction().add(R.id.fcv_main, GoodsMainTabFragment()).commitNow()
        // the pager fills the page in the app's layout; the generated layout gives it wrap_content, which lays out
        // the add-on tab too, whose DrawerLayout must be measured exactly
        main.findViewById<View>(R.id.vp2)!!.layoutParams = android.widget.LinearLayout.LayoutParams(1000, 700)
        waitFor("the goods page") {
            main.supportFragmentManager.fragments.filterIsInstance<GoodsMainTabFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<GoodsMainFragment>().isNotEmpty()
        }
        page = main.supportFragmentManager.fragments.filterIsInstance<GoodsMainTabFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<GoodsMainFragment>().single()
        shown(listOf("Beef Noodles", "Veg Noodles", "Green Tea", "Milk Tea", "Noodles Set", "Loose Peanuts"))
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    private fun shown(names: List<String>) = waitFor("$names") { page.lsGoods.map { it.name } == names }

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

    @Test
    fun offShelfShowsHereAndLeavesTheTillBatchUpBringsItBack() {
        val button = row(R.id.recyclerview_goods, 0).findViewById<TextView>(R.id.tv_up_down)!!
        assertEquals("下架", button.text.toString())
        button.performClick()
        waitFor("off shelf") { page.lsGoods.first().status == 20 }
        assertEquals("上架", row(R.id.recyclerview_goods, 0).findViewById<TextView>(R.id.tv_up_down)!!.text.toString())
        assertTrue(till().none { it.goodsId == "g101" })

        page.requireView().findViewById<TextView>(R.id.tv_batch)!!.performClick()
        row(R.id.recyclerview_goods, 0).performClick()
        page.requireView().findViewById<TextView>(R.id.tv_batch_up)!!.performClick()
        waitFor("on shelf") { page.lsGoods.first().status == 10 }
        assertTrue(till().any { it.goodsId == "g101" })
    }

    @Test
    fun soldOutShowsInTheEditDialogTheStatusFilterAndAtTheTill() {
        row(R.id.recyclerview_goods, 1).findViewById<TextView>(R.id.tv_edit)!!.performClick()   // Veg Noodles
        waitFor("the edit dialog") { runCatching { page.goodsDialog.isShowing }.getOrDefault(false) }
        val empty = page.goodsDialog.findViewById<TextView>(R.id.tv_empty)!!
        assertEquals("沽清", empty.text.toString())
        empty.performClick()
        waitFor("sold out") { empty.text.toString() == "取消沽清" }
        page.goodsDialog.dismiss()
        page.requireView().findViewById<RadioGroup>(R.id.group_status)!!.check(R.id.rbtn_empty)
        shown(listOf("Veg Noodles"))
        val sku = till().single { it.goodsId == "g102" }
        assertEquals("0", sku.totalInventory)
        assertEquals("0", sku.goodsSkuList!!.single().clearStatus)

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
        val root = page.goodsDialog.view
        root.findViewById<EditText>(R.id.et_stock)!!.requestFocus()
        listOf("清空", "1", "2", "确定").forEach { key(root, it)!!.performClick() }
        waitFor("saved") { !page.goodsDialog.isShowing }
        val beef = till().single { it.goodsId == "g101" }
        assertEquals("12", beef.totalInventory)
        assertEquals("1800", beef.goodsSkuList!!.single().salePrice)
    }
}
