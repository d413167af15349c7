package com.quanelin.android.qmshopassistant.secondscreen

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.SecondScreenHelper
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.secondscreen.adapter.AdOrderMealAdapter
import com.quanelin.android.qmshopassistant.secondscreen.presentation.OrderSettleAllPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.ScanPayPresentation
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.quanelin.android.qmshopassistant.secondscreen.manager.PresentationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import standin.Backend
import java.time.Duration

/** With a second display, the cart the ordering page hands to SecondScreenHelper shows there, then the pay prompt. */
@RunWith(RobolectricTestRunner::class)
class SecondScreenTest {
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

    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // Destroying the page dismisses its presentations, so no window is left on the removed display.
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        forgetDisplays()
        backend.stop()
    }

    /** PresentationManager is one per process and keeps the display it found; each test has its own displays. */
    private fun forgetDisplays() = PresentationManager.getInstance().let { pm ->
        listOf("mSecondDisplay" to null, "mIsSupportPresent" to false, "mCurrentShowPresentItem" to null, "mPrePresentItem" to null)
            .forEach { (name, value) -> PresentationManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(pm, value) }
    }

    @Test
    fun cartShowsOnSecondDisplayThenPayPrompt() = runBlocking {
        val id = ShadowDisplayManager.addDisplay("w1024dp-h600dp")
        val dm = RuntimeEnvironment.getApplication().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        shadowOf(dm.getDisplay(id)).setFlags(Display.FLAG_PRESENTATION or Display.FLAG_SECURE or Display.FLAG_SUPPORTS_PROTECTED_BUFFERS)
        forgetDisplays()
        PresentationManager::class.java.getDeclaredMethod("findSecondDisplay").apply { isAccessible = true }.invoke(PresentationManager.getInstance())
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = main!!.get()
        val repository = GoodsRepository()
        repository.fetchGoodsWithCategory("u1")
        val goods = repository.goodsWithCategory.first().first
        ShopCart.clear()
        ShopCart.addGoods(goods.first { it.goodsId == "g101" })

        SecondScreenHelper.showGoods(main, "18", null, null, 0, 2, null, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val cart = ShadowDialog.getLatestDialog() as OrderSettleAllPresentation
        assertEquals(id, cart.display.displayId)
        val rows = cart.findViewById<RecyclerView>(R.id.recy)!!.adapter as AdOrderMealAdapter
        assertEquals(listOf("Beef Noodles"), rows.data.map { it.name })

        SecondScreenHelper.showScanPresentation(main, "18")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pay = ShadowDialog.getLatestDialog() as ScanPayPresentation
        assertTrue(pay.isShowing)
        assertEquals("￥18", pay.findViewById<TextView>(R.id.tv_wait_pay_amount)!!.text.toString())
    }
}
