package com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/** A verified group-buy code is refused as used the second time (the first verification: CouponVerifyFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class CouponVerifyTest {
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
    fun aVerifiedCodeIsRefusedTheSecondTime() {
        runBlocking { GoodsRepository().fetchGoodsWithCategory("u1") }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pop = CouponVerifyPop(activity, true, true, true, true, 0, null, mutableListOf(), null)
        pop.showPop(View(activity))
        idle()
        val code = pop.findViewById<EditText>(R.id.et_coupon_code)!!
        code.setText("801234567890")
        pop.findViewById<View>(R.id.btn_search)!!.performClick()
        idle()
        val rv = pop.findViewById<RecyclerView>(R.id.rv_goods)!!
        val tea = (rv.adapter as CouponGoodsAdapter).data.indexOfFirst { it.goodsId == "g201" }
        rv.findViewHolderForAdapterPosition(tea)!!.itemView.performClick()
        idle()
        pop.findViewById<View>(R.id.btn_ok)!!.performClick()
        idle()
        val again = CouponVerifyPop(activity, true, true, true, true, 1, null, mutableListOf(), null)
        again.showPop(View(activity))
        idle()
        again.findViewById<EditText>(R.id.et_coupon_code)!!.setText("801234567890")
        again.findViewById<View>(R.id.btn_search)!!.performClick()
        idle()
        val error = again.findViewById<TextView>(R.id.tv_error_msg)!!
        assertTrue(error.isShown)
        assertEquals("券已核销", error.text.toString())
    }
}
