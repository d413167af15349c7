package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.pop.GuaDanOrderPop
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.ordermeal.data.GuaDanRepository
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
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

/** A cart is hung (挂单) with its remark and take-meal number, listed, and resumed with the same lines. */
@RunWith(RobolectricTestRunner::class)
class GuadanTest {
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

    private fun idle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    @Test
    fun hungCartIsListedAndResumedWithTheSameLines() {
        val goods = runBlocking {
            GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first().first }
        }
        // orders hung by earlier tests in this process stay in the shared database: start without them
        runBlocking { GuaDanRepository().run { getFlowAllGuadanOrder(getMultiStoreId()).first().forEach { deleteItem(it) } } }
        ShopCart.clear()
        ShopCart.addGoods(goods.first { it.goodsId == "g101" })
        ShopCart.goodsNumAdd(true)
        ShopCart.addGoods(goods.first { it.goodsId == "g202" })
        val lines = ShopCart.getGoodsList().map { it.goodsId to it.checkedNum }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = OrderMealVM().apply {
            orderRemark = "no onion"
            takeOrTableNo = Triple("A12", null, null)
        }
        vm.countGuadan.observe(activity) {}
        vm.insertGuadan().observe(activity) {}
        idle()
        assertEquals(0, ShopCart.getGoodsList().size)
        assertEquals(1L, vm.countGuadan.value)

        var back: Triple<String?, String?, Boolean?>? = null
        GuaDanOrderPop(activity).setOnDismissCallback { remark, takeNo, isGuadan -> back = Triple(remark, takeNo, isGuadan) }.showPop()
        idle()
        val rv = activity.window.decorView.findViewById<RecyclerView>(R.id.rv_guadan)!!
        assertEquals(1, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cl_container)!!.performClick()
        idle()
        assertEquals(lines, ShopCart.getGoodsList().map { it.goodsId to it.checkedNum })
        assertEquals("no onion", back!!.first)
        assertEquals("A12", com.google.gson.Gson().fromJson(back!!.second, Triple::class.java).first)
        assertEquals(0L, vm.countGuadan.value)
    }
}
