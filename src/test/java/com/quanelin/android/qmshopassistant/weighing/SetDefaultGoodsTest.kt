package com.quanelin.android.qmshopassistant.weighing

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.getDefaultGoodsJson
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/**
 * The default goods page after login, opened in fcv_main as the main screen's page switching does
 * (MainPageDispatcher.loadDefaultGoodsPage: FragmentUtils.add(fm, page, R.id.fcv_main, true); not yet built).
 */
@RunWith(RobolectricTestRunner::class)
class SetDefaultGoodsTest {
    private lateinit var backend: Backend

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; requests: ${backend.requests()}")
    }

    /** Each row's goods name and whether it is marked, read as the row is shown. */
    private fun rows(page: SetDefaultGoodsFragment, tap: String? = null): Map<String, Boolean> =
        page.requireView().findViewById<RecyclerView>(R.id.rv_goods)!!.run {
            (0 until adapter!!.itemCount).associate { i ->
                scrollToPosition(i)
                measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1000, 800)
                val row = findViewHolderForAdapterPosition(i)!!.itemView
                val name = row.findViewById<TextView>(R.id.tv_goods_name)!!.text.toString()
                if (name == tap) row.performClick()
                name to (row.findViewById<View>(R.id.iv_default_goods_choose)!!.visibility == View.VISIBLE)
            }
        }

    private fun marked(page: SetDefaultGoodsFragment) = rows(page).filterValues { it }.keys

    private fun saved() = JsonParser.parseString(getDefaultGoodsJson()).asJsonArray.map { it.asJsonObject.get("goodsId").asString }

    @After
    fun stop() = backend.stop()

    @Test
    fun defaultGoodsAreSetKeptAndTakenOut() {
        backend = Backend.start()
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000001","password":"owner123"}""")).asJsonObject.getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = SetDefaultGoodsFragment()
        FragmentUtils.add(main.supportFragmentManager, page, R.id.fcv_main, true)
        waitFor("the goods") { rows(page).size == 6 }

        rows(page, tap = "Beef Noodles")
        rows(page, tap = "Loose Peanuts")
        assertEquals(setOf("Beef Noodles", "Loose Peanuts"), marked(page))
        page.requireView().findViewById<View>(R.id.tv_save)!!.performClick()
        assertEquals(listOf("g401", "g101"), saved())   // the weighed goods first

        FragmentUtils.remove(page)
        val again = SetDefaultGoodsFragment()
        FragmentUtils.add(main.supportFragmentManager, again, R.id.fcv_main, true)
        waitFor("the kept default goods") { marked(again) == setOf("Beef Noodles", "Loose Peanuts") }
        rows(again, tap = "Beef Noodles")
        assertEquals(listOf("g401"), saved())
        assertEquals(setOf("Loose Peanuts"), marked(again))
    }
}
