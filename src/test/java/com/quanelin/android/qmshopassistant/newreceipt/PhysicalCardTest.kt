package com.quanelin.android.qmshopassistant.newreceipt

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.pop.substancecard.showSubCardPop
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import standin.pointApp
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

/** Job 31: paying with a member's physical stored-value card, and binding a swiped card to the member. */
@RunWith(RobolectricTestRunner::class)
class PhysicalCardTest {
    private lateinit var backend: Backend
    private lateinit var vm: ReceiptVM
    private lateinit var activity: Activity
    private val cardType = SettlementType().apply { code = "7"; settlementName = "Physical card" }

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    /** Logs in, puts Veg Noodles (12.50) and Green Tea (6.00) into the cart and confirms the order for member m1. */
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
        vm.customerInfo = CustomerInfoBean(customerId = "m1", mobile = "13900000001")
        assertEquals(Status.SUCCESS, vm.orderConfirm(true).await().status)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        waitFor("the result") { last != null && last!!.status != Status.LOADING }
        return last!!
    }

    private fun root() = activity.window.decorView

    /** The member's card list as the sign pop shows it, laid out so its rows exist. */
    private fun cardRows(): RecyclerView {
        val rv = root().findViewById<RecyclerView>(R.id.rv)
        rv?.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv?.layout(0, 0, 1280, 800)
        return rv ?: RecyclerView(activity)
    }

    private fun tapCard(position: Int) {
        cardRows().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Thread.sleep(350)
    }

    @Test
    fun theMemberCardPaysTheOrderAndItsBalanceFalls() {
        showSubCardPop(activity, vm, cardType, null, onSuccess = { vm.addPayTypeList(it) }, onCardRead = { _, _ -> fail("no card is read") })
        waitFor("the member's cards") { cardRows().adapter?.itemCount == 2 }
        // The empty card (8800000003) is not usable: a tap leaves nothing to pay with it.
        tapCard(1)
        tapCard(0)
        root().findViewById<View>(R.id.btn_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("8800000001" to "18.5"), vm.payParamsList.map { it.cardNo to it.payAmount })
        assertEquals(0.0, vm.balanceAmount, 0.001)
        val res = vm.paymentComplex().await()
        assertEquals(res.message, Status.SUCCESS, res.status)
        assertEquals("paid", backend.orderStatus(res.data!!.orderNo))
        assertEquals("31.50", backend.cardAmount("8800000001"))
    }

    @Test
    fun aSwipedCardIsBoundToTheMemberAndThenListed() {
        vm.customerInfo = CustomerInfoBean(customerId = "m2", mobile = "13900000002")
        var read: Pair<Boolean, String>? = null
        // m2 has no cards: the list is skipped and the swipe pop opens.
        showSubCardPop(activity, vm, cardType, null, onSuccess = {}, onCardRead = { hard, no -> read = hard to no })
        waitFor("the swipe pop") { root().findViewById<View>(R.id.et_card_no) != null }
        root().findViewById<android.widget.EditText>(R.id.et_card_no)!!.setText("8800000002")
        root().findViewById<View>(R.id.btn_ok)!!.performClick()
        waitFor("the card") { read != null }
        assertEquals(true to "8800000002", read)
        vm.tempCardNo = read!!.second
        runBlocking { vm.bindPhysicalCard() }
        showSubCardPop(activity, vm, cardType, null, onSuccess = {}, onCardRead = { _, _ -> })
        waitFor("the bound card in m2's list") { cardRows().adapter?.itemCount == 1 }
        assertTrue(backend.requests().any { it.path.endsWith("bind-physical-card") && it.params["customerId"] == "m2" })
    }
}
