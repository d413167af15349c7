package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.data.TableNoRepository
import com.quanelin.android.qmshopassistant.ordermeal.pop.TableNoPop
import com.quanelin.android.qmshopassistant.utils.getTakeNoOrTableNo
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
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

/** The store's tables sync into Room; the table pop refuses a confirm without a table and hands back the one chosen. */
@RunWith(RobolectricTestRunner::class)
class TableNoTest {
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
    fun aTableIsChosenFromTheSyncedList() {
        runBlocking { TableNoRepository().fetchDeskNumber() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var chosen: Pair<String?, String?>? = null
        val pop = TableNoPop(activity).setData(null).setOkCallback { chosen = it }
        pop.showPop(View(activity))
        idle()
        pop.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals(null, chosen)
        idle()
        val rv = pop.findViewById<RecyclerView>(R.id.rv_table_no)!!
        assertEquals(listOf("A1", "A2"), (0 until 2).map { (rv.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        pop.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals("t2" to "A2", chosen)
        assertEquals("A2", getTakeNoOrTableNo(Triple(null, chosen!!.first, chosen!!.second) as Triple<String, String, String>))
    }
}
