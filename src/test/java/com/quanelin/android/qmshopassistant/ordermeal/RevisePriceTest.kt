package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsRevisePricePop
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

/** A cart line's price is revised through the revise-price pop; an empty price is refused. */
@RunWith(RobolectricTestRunner::class)
class RevisePriceTest {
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
    fun revisedPriceMakesTheCartTotal() {
        val goods = runBlocking {
            GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first().first }
        }
        ShopCart.clear()
        ShopCart.addGoods(goods.first { it.goodsId == "g101" })
        ShopCart.goodsNumAdd(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var revised: String? = null
        val pop = GoodsRevisePricePop(activity).setOkCallback { revised = it }
        pop.showPop(View(activity))
        idle()
        pop.findViewById<EditText>(R.id.et_price)!!.setText("")
        pop.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals(null, revised)
        idle()
        assertEquals(36.0, ShopCart.sumTotalAmount(), 0.001)
        pop.findViewById<EditText>(R.id.et_price)!!.setText("15")
        pop.findViewById<EditText>(R.id.et_remark)!!.setText("regular")
        pop.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals("15", revised)
        assertEquals(30.0, ShopCart.sumTotalAmount(), 0.001)
    }
}
