package com.quanelin.android.qmshopassistant.newreceipt

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.CashPayPop
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.xwidget.R as XR
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveRoundingType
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend

/** Checkout through ReceiptVM and the cash pop against the stand-in: price confirmation, rounding, cash with change, scan-code pay. */
@RunWith(RobolectricTestRunner::class)
class ReceiptVMTest {
    private lateinit var backend: Backend

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    /** Logs in and puts Veg Noodles (12.50) and Green Tea (6.00) into the cart. */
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
    }

    @After
    fun stop() = backend.stop()

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 20_000
        while ((last == null || last!!.status == Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return last!!
    }

    @Test
    fun cashOverTheAmountSettlesTheOrderWithChange() {
        val vm = ReceiptVM()
        assertEquals(Status.SUCCESS, vm.orderConfirm(true).await().status)
        assertEquals("18.50", vm.actualPayAmount.value)
        // The cashier keys 20 into the cash pop for the 18.50 due: it shows 1.5 change and hands both on.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var cash: Map<String, Any?>? = null
        CashPayPop(activity).setData(vm.balanceAmount.subZeroAndDot()).setOkCallback { cash = it }.showPop()
        val root = activity.window.decorView
        listOf(XR.id.tv_num2, XR.id.tv_zero).forEach { root.findViewById<View>(it)!!.performClick(); Thread.sleep(120) }
        assertEquals("1.5", root.findViewById<TextView>(R.id.tv_change_amount)!!.text.toString())
        root.findViewById<View>(XR.id.tv_ok)!!.performClick()
        vm.addPayType(PayParamsBean().apply { code = "12"; payAmount = cash!!["payAmount"].toString(); changeAmount = cash!!["changeAmount"].toString() })
        assertEquals(-1.5, vm.balanceAmount, 0.001)
        val res = vm.paymentComplex().await()
        assertEquals(res.message, Status.SUCCESS, res.status)
        assertEquals("paid", backend.orderStatus(res.data!!.orderNo))
    }

    @Test
    fun roundingModeCutsTheFen() {
        saveIsAutoRounding(true)
        saveRoundingType(1)
        val vm = ReceiptVM()
        assertEquals(Status.SUCCESS, vm.orderConfirm(true).await().status)
        assertEquals("18.00", vm.actualPayAmount.value)
    }

    @Test
    fun declinedPayCodeFailsAndLeavesTheOrderPayable() {
        val vm = ReceiptVM()
        vm.orderConfirm(true).await()
        vm.scanCode.scanCode = "991234567890"
        vm.addScanPay()
        val res = vm.paymentComplex().await()
        assertEquals(Status.ERROR, res.status)
        assertEquals("unpaid", backend.orderStatus(backend.lastOrderNo()))
    }
}
