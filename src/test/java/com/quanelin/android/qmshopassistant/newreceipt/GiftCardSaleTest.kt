package com.quanelin.android.qmshopassistant.newreceipt

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newreceipt.observer.BuyGiftCardObservable
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanPayPop
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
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
import org.robolectric.shadows.ShadowToast
import standin.Backend
import java.time.Duration

/** Job 23 (sell): the gift-card pop that the checkout page's member panel opens, paid by the customer's pay code. */
@RunWith(RobolectricTestRunner::class)
class GiftCardSaleTest {
    private lateinit var backend: Backend
    private lateinit var activity: FragmentActivity

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    /** Logs in and opens the gift-card pop for member m1. */
    @Before
    fun open() {
        backend = Backend.start()
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000002","password":"cashier123"}""")).asJsonObject
            .getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sale = BuyGiftCardObservable(activity)
        activity.lifecycle.addObserver(sale)
        sale.getMainSelf("m1", "13900000001")
        waitFor("the theme's two cards") { rows(R.id.rv_card_list).adapter?.itemCount == 2 }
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

    private fun root() = activity.window.decorView

    private fun rows(id: Int): RecyclerView {
        val rv = root().findViewById<RecyclerView>(id) ?: return RecyclerView(activity)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1280, 800)
        return rv
    }

    /** The scan pop on screen: the scanner hands its code to it. */
    private fun scanPop(v: View): ScanPayPop? = v as? ScanPayPop
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { scanPop(g.getChildAt(it)) } }

    /** Two of the 90.00 card, then the scan pay type with the customer's pay code. */
    private fun buyTwoCardsWith(payCode: String) {
        repeat(2) {
            rows(R.id.rv_card_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_add)!!.performClick()
            Thread.sleep(350)
        }
        rows(R.id.rv_method).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the scan pop") { scanPop(root()) != null }
        scanPop(root())!!.notify(ScanValueBean(value = payCode))
    }

    @Test
    fun aPayCodePaysTheGiftCardOrder() {
        buyTwoCardsWith("134567890123456781")
        waitFor("the pay success") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.pay_success) }
        assertEquals("paid", backend.orderStatus(backend.lastOrderNo()))
        val pay = backend.requests().last { it.path == "assistant/pay/center/payment-info-batch" }
        assertTrue(pay.params["orderPayDtoInputList"], pay.params["orderPayDtoInputList"]!!.contains("\"payAmount\":\"180\""))
    }

    @Test
    fun aDeclinedPayCodeLeavesTheGiftCardOrderUnpaid() {
        buyTwoCardsWith("991234567890")
        waitFor("the pay failure") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.pay_error) }
        assertEquals("unpaid", backend.orderStatus(backend.lastOrderNo()))
        assertTrue(root().findViewById<View>(R.id.rv_card_list)!!.isShown)
    }
}
