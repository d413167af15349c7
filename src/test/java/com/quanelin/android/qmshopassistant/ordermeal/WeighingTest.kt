package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsNumPop
import com.quanelin.android.qmshopassistant.tools.getScaleInfo
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.zqtoolkit.ScaleHub
import com.quanelin.zqtoolkit.ScaleInfo
import com.quanelin.zqtoolkit.base.StandInScale
import com.quanelin.zqtoolkit.config.QmScaleBrand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/** A scale chosen in the settings connects; a weighed good in the cart takes the stand-in scale's weight. */
@RunWith(RobolectricTestRunner::class)
class WeighingTest {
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
    fun stop() {
        ScaleHub.disconnect()
        backend.stop()
    }

    private fun idle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun weighedGoodsTakeTheScaleWeight() {
        val peanuts = runBlocking {
            GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first().first }
        }.first { it.goodsId == "g401" }
        saveScaleInfo(GsonUtils.toJson(ScaleInfo(brand = QmScaleBrand.ZQEB)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ScaleHubUtils.connect2(activity, getScaleInfo()!!)
        ScaleHubUtils.connectState.observe(activity) { if (it.isConnect) ScaleHubUtils.readData() }
        idle()
        assertTrue(ScaleHubUtils.connectState.value!!.isConnect)
        assertEquals(QmScaleBrand.ZQEB, ScaleHubUtils.lastScale!!.brand)

        ShopCart.clear()
        ShopCart.addGoods(peanuts)
        StandInScale.weight.value = 0.5
        GoodsNumPop(activity, ShopCart.checkedGoods!!, 1, true).showPop(View(activity))
        idle()
        assertEquals(0.5, ShopCart.checkedGoods!!.weight, 0.0001)
        assertEquals(15.0, ShopCart.sumTotalAmount(), 0.001)
    }
}
