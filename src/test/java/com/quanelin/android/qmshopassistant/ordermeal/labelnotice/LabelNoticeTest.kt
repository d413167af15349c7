package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getRoleAwaitAsync
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend

/**
 * Expiry-label notices (job 24): a notice the backend sends is listed by LabelNoticeObserver with its
 * buttons as the role allows; used up and damaged go through LabelCleanPop / LabelDamagePop to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class LabelNoticeTest {
    private lateinit var backend: Backend
    private lateinit var act: AppCompatActivity
    private lateinit var rv: RecyclerView

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    /** Signs [user] in at store s1, loads the role powers as the data sync does, and opens a screen with the notice list. */
    private fun start(user: String, password: String) {
        backend = Backend.start()
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"$user","password":"$password"}""")).asJsonObject
            .getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        runBlocking { getRoleAwaitAsync(this).await() }
        act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        rv = RecyclerView(act)
        act.setContentView(rv)
        act.lifecycle.addObserver(LabelNoticeObserver(rv))
    }

    @After
    fun stop() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun label(id: String): JsonObject = JsonParser.parseString(backend.label(id)).asJsonObject

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(what())
    }

    /** Shows the backend's notice of label [id] and returns the list row it got. */
    private fun notice(id: String): View {
        LabelNoticeObserver.labelNoticeLD.postValue(backend.labelNotice(id))
        idle()
        val count = rv.adapter!!.itemCount
        rv.scrollToPosition(count - 1)
        rv.layout(0, 0, 1280, 800)
        return rv.findViewHolderForAdapterPosition(count - 1)!!.itemView
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun clickText(text: String) {
        views(act.window.decorView).last { it is TextView && it.text.toString() == text && it.isShown }.performClick()
        idle()
    }

    @Test
    fun noticeIsMarkedUsedUpAndDamaged() {
        start("13800000001", "owner123")
        val row = notice("L1")
        assertTrue(row.findViewById<TextView>(R.id.tv_content)!!.text.contains("Braised beef"))
        row.findViewById<View>(R.id.btn_clean)!!.performClick()
        idle()
        clickText("确定")
        waitFor { label("L1").get("status").asString == "usedUp" }

        Thread.sleep(350)
        notice("L2").findViewById<View>(R.id.btn_damage)!!.performClick()
        idle()
        val pop = views(act.window.decorView).first { it.id == R.id.rv_reason }.let { it as RecyclerView }
        act.window.decorView.findViewById<View>(R.id.btn_add)!!.performClick()
        pop.measure(800, 600)
        pop.layout(0, 0, 800, 600)
        pop.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        act.window.decorView.findViewById<View>(R.id.btn_ok)!!.performClick()
        waitFor { label("L2").get("status").asString == "damaged" }
        assertEquals(2, label("L2").get("damaged").asInt)
        assertEquals("expired", label("L2").getAsJsonArray("damages")[0].asJsonObject.get("reason").asString)
    }

    @Test
    fun withoutCleanAndLossPowersTheButtonsAreOff() {
        start("13800000002", "cashier123")
        val row = notice("L2")
        assertFalse(row.findViewById<View>(R.id.btn_clean)!!.isEnabled)
        assertFalse(row.findViewById<View>(R.id.btn_damage)!!.isEnabled)
    }
}
