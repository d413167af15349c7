package com.quanelin.android.qmshopassistant.neworderManagerment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOpeButtonAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.OrderListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderDetailFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderListFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderMainTabFragment
import com.quanelin.android.qmshopassistant.tools.saveBaseUrl
import com.quanelin.android.qmshopassistant.tools.saveToken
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

/** The orders page: a channel's list shows the stand-in's orders; accepting one from its detail changes it there. */
@RunWith(RobolectricTestRunner::class)
class OrderPagesTest {
    private lateinit var backend: Backend
    private lateinit var token: String

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    @Before
    fun login() {
        backend = Backend.start()
        saveBaseUrl(backend.url())
        token = JsonParser.parseString(post("org-center/account/login-v2",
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

    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().first()

    private fun stateOf(orderNo: String) = JsonParser.parseString(post("assistant/order/detail", """{"orderNo":"$orderNo"}""", token))
        .asJsonObject.getAsJsonObject("data").getAsJsonObject("orderDetail").get("stateText").asString

    @Test
    fun theListShowsTheChannelsOrdersAndAcceptingFromTheDetailChangesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = OrderMainTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        val list = tab.child<OrderListFragment>()
        val orders = list.requireView().findViewById<RecyclerView>(R.id.rv)!!.adapter as OrderListAdapter
        assertEquals(listOf("D1002", "D1001"), orders.data.map { it.orderSellerList!!.orderNo })

        val detail = list.child<OrderDetailFragment>()
        // The detail page shows the first order; its accept button sits in one of the two button rows.
        val adapter = listOf(R.id.recy_bottom, R.id.recy_bottom2)
            .map { detail.requireView().findViewById<RecyclerView>(it)!!.adapter as NewOpeButtonAdapter }
            .first { a -> a.data.any { it.operatorBtnValue == "RECEIVE" } }
        val receive = adapter.data.indexOfFirst { it.operatorBtnValue == "RECEIVE" }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, detail.requireView(), receive)
        idle()
        assertEquals("待完成", stateOf("D1002"))
    }
}
