package com.quanelin.android.qmshopassistant.setrefactor

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** Stands for the settings page (setting.ui.frag.SettingFragment, not yet built): its detail pane fl_detail. */
class SettingsPaneHost : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fl_detail }
}

/**
 * The hot goods page after login. The settings page opens it from its "set hot goods" link by adding it to its
 * detail pane (FragmentUtils.add(childFragmentManager, fragment, R.id.fl_detail)); the main screen shows the
 * settings page in fcv_main as its menu does. The till reads the saved order when it syncs its goods.
 */
@RunWith(RobolectricTestRunner::class)
class HotGoodsTest {
    private lateinit var backend: Backend

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; requests: ${backend.requests()}")
    }

    private fun row(list: RecyclerView, pos: Int): View {
        list.scrollToPosition(pos)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun hotGoodsAreReorderedSavedAndReachTheTill() {
        backend = Backend.start()
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000001","password":"owner123"}""")).asJsonObject.getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = SettingsPaneHost()
        main.supportFragmentManager.beginTransaction().add(R.id.fcv_main, settings).commitNow()
        val page = HotGoodsFragment.getInstances()
        FragmentUtils.add(settings.childFragmentManager, page, R.id.fl_detail)
        waitFor("the hot goods page") { page.view != null }
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rv_goods)!!
        val drag = page.requireView().findViewById<RecyclerView>(R.id.recy_drag)!!
        // the layout's list manager: the generated layout gives one to RecyclerView only, not yet to SwipeRecyclerView
        if (drag.layoutManager == null) drag.layoutManager = LinearLayoutManager(main)
        fun chosen() = (0 until drag.adapter!!.itemCount).map { row(drag, it).findViewById<TextView>(R.id.tv_label_name)!!.text.toString() }
        waitFor("the goods") { grid.adapter!!.itemCount == 6 && chosen() == listOf("Beef Noodles") }

        val tea = (0 until 6).first { row(grid, it).findViewById<TextView>(R.id.tv_goods_name)!!.text.toString() == "Green Tea" }
        row(grid, tea).performClick()
        assertEquals(listOf("Beef Noodles", "Green Tea"), chosen())
        row(drag, 1).findViewById<View>(R.id.iv_top)!!.performClick()
        assertEquals(listOf("Green Tea", "Beef Noodles"), chosen())
        page.requireView().findViewById<View>(R.id.tv_save)!!.performClick()
        waitFor("saved") { backend.requests().any { it.path.endsWith("push-hot-goods") } && chosen() == listOf("Green Tea", "Beef Noodles") }

        val till = runBlocking { GoodsRepository().run { fetchGoodsWithCategory("u1"); allGoods.first() } }
        assertEquals(listOf("g201", "g101"), till.filter { it.isHotGoods }.sortedBy { it.hotGoodsSort }.map { it.goodsId })
    }
}
