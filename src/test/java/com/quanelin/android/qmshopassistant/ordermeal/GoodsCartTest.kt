package com.quanelin.android.qmshopassistant.ordermeal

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
import org.robolectric.RobolectricTestRunner
import standin.Backend

/** The seed goods load by category into Room, and goods put into the cart make its total. */
@RunWith(RobolectricTestRunner::class)
class GoodsCartTest {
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

    @Test
    fun goodsLoadByCategoryAndCartTotalFollowsQuantities() = runBlocking {
        val repository = GoodsRepository()
        repository.fetchGoodsWithCategory("u1")
        val (goods, categories) = repository.goodsWithCategory.first()
        assertEquals(listOf("Noodles", "Drinks", "Sets"), categories.filter { it.id.startsWith("c") }.map { it.categoryName })
        assertEquals(listOf("Beef Noodles", "Veg Noodles"),
            goods.filter { g -> g.categoryList!!.any { it.categoryId == "c1" } }.map { it.name })

        ShopCart.clear()
        ShopCart.addGoods(goods.first { it.goodsId == "g101" })
        ShopCart.goodsNumAdd(true)
        ShopCart.addGoods(goods.first { it.goodsId == "g202" })
        assertEquals(listOf(1, 2), ShopCart.getGoodsList().map { it.checkedNum })
        assertEquals(2 * 18.0 + 10.0, ShopCart.sumTotalAmount(), 0.001)
        ShopCart.goodsNumMin()
        ShopCart.goodsNumMin()
        assertEquals(2 * 18.0 + 10.0, ShopCart.sumTotalAmount(), 0.001)
    }
}
