package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsPickPop
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/** A cart line's spec is changed through the goods pick pop and the cart total follows; a spec not for sale stays unpicked. */
@RunWith(RobolectricTestRunner::class)
class SpecChangeTest {
    private lateinit var backend: Backend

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
            """{"username":"13800000002","password":"cashier123"}""")).asJsonObject
            .getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
    }

    @After
    fun stop() = backend.stop()

    private fun idle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun changingTheSpecChangesTheLinePrice() {
        val goods = runBlocking {
            GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first().first }
        }
        ShopCart.clear()
        ShopCart.addGoods(goods.first { it.goodsId == "g201" })
        ShopCart.addGoods(goods.first { it.goodsId == "g202" })
        val tea = ShopCart.checkedGoods!!
        assertEquals(16.0, ShopCart.sumTotalAmount(), 0.001)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val changed = mutableListOf<String>()
        val pop = GoodsPickPop(activity, true, false, true).setData(tea, false).setOnItemChangedCallback { changed += it }
        pop.showPop(View(activity))
        idle()
        val specs = pop.findViewById<RecyclerView>(R.id.rv_content)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<RecyclerView>(R.id.rv_content)!!
        tea.sortedSpecList!![0].specValueList!![1].available = false
        specs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(16.0, ShopCart.sumTotalAmount(), 0.001)
        tea.sortedSpecList!![0].specValueList!![1].available = true
        specs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(tea.uniqueId), changed)
        assertEquals(19.0, ShopCart.sumTotalAmount(), 0.001)
    }
}
