package com.quanelin.android.qmshopassistant.newreceipt

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.pointApp
import java.time.Duration

/** A checkout of Veg Noodles (12.50) and Green Tea (6.00) for member m1, after a cashier's login, with a plain activity for the pops. */
abstract class CheckoutCart {
    protected lateinit var backend: Backend
    protected lateinit var vm: ReceiptVM
    protected lateinit var activity: Activity

    protected fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    @Before
    fun cart() {
        backend = Backend.start()
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000002","password":"cashier123"}""")).asJsonObject
            .getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        saveIsAutoRounding(false)
        val repository = GoodsRepository()
        runBlocking { repository.fetchGoodsWithCategory("u1") }
        val goods = runBlocking { repository.goodsWithCategory.first() }.first
        ShopCart.clear()
        ShopCart.addGoods(goods.first { it.goodsId == "g102" })
        ShopCart.addGoods(goods.first { it.goodsId == "g201" })
        vm = ReceiptVM()
        vm.customerInfo = CustomerInfoBean(customerId = "m1", mobile = "13900000001", balance = "100.00")
        assertEquals(Status.SUCCESS, vm.orderConfirm(true).await().status)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() = backend.stop()

    protected fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    protected fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        waitFor("the result") { last != null && last!!.status != Status.LOADING }
        return last!!
    }

    protected fun <T : View> find(id: Int): T? = activity.window.decorView.findViewById(id)

    protected fun enterPassword(pwd: String) {
        find<EditText>(R.id.et_pwd_input)!!.setText(pwd)
        find<View>(R.id.btn_ok)!!.performClick()
    }
}
