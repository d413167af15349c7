/*
 * Drives the order-management view model and the delivery box model against a Backend started
 * fresh for each test, then asserts on what that backend reports back. Before each test, login()
 * signs in over plain HTTP, selects a group and org, and stores the token with saveToken so that
 * the models' own requests carry it. The models answer through LiveData of Resource or through
 * state flows. result() and waitFor() pump the Robolectric main looper until an answer settles, so
 * assertions read settled values. An order's state carries over from call to call within one test,
 * which the acceptance test relies on.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment

import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.extension.date2String
import com.quanelin.android.qmshopassistant.extension.getPast0Date
import com.quanelin.android.qmshopassistant.extension.getPast12Date
import com.quanelin.android.qmshopassistant.neworderManagerment.api.LoadingUiState
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.api.OrderDeliverBoxVm
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend

/** The order jobs through the order pages' model (NewOrderManagerModel) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderManagementTest {
    /**
     * Started anew in login() for every test and stopped in stop(), so order states changed by one
     * test never reach the next.
     */
    private lateinit var backend: Backend
    /**
     * One model serves every call in a test, and it picks up the token that login() saved.
     */
    private val vm = NewOrderManagerModel()

    /**
     * Sends a raw JSON POST outside the app's networking, for setup the models do not cover. The
     * token header is added only when a token is given. The body is forced non-null, so a response
     * without a body throws.
     */
    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    @Before
    fun login() {
        backend = Backend.start()
        // OrderPagesTest makes the same call again after switching the base URL to an unreachable
        // address, right before requests are expected to reach the backend again.
        backend.pointApp()
        // The login answer is JSON whose data.token holds the token. The chain throws if any of
        // those members is missing.
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000002","password":"cashier123"}""")).asJsonObject
            .getAsJsonObject("data").get("token").asString
        // The group and org are selected with the fresh token before saveToken runs, so the models
        // only see the token after that selection.
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
    }

    @After
    fun stop() = backend.stop()

    /** The first answer that is no longer loading, as the pages observe it. */
    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        // Keeps the latest value whose status is not LOADING, so SUCCESS and ERROR both end the
        // wait. The observer is never removed.
        var out: Resource<T>? = null
        observeForever { if (it.status != Status.LOADING) out = it }
        // Waits up to ten seconds. Under Robolectric, queued main-thread callbacks run only when
        // the main looper is idled by hand, so the loop alternates a 10 ms sleep with an idle. On
        // timeout out stays null and the !! throws.
        val end = System.currentTimeMillis() + 10_000
        while (out == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return out!!
    }

    /**
     * Passes nulls, an empty list, the channel, the range formatted from getPast0Date(0) and
     * getPast12Date(0), an empty string, page 1 and page size 20. Returns the order numbers in
     * list order.
     */
    private fun todaysOrders(channel: Int) = vm.orderList(null, null, null, null, emptyList(), channel, null,
        getPast0Date(0).time.date2String(), getPast12Date(0).time.date2String(), null, "", 1, 20)
        .result().data!!.data!!.orderList!!.data.map { it.orderSellerList!!.orderNo }

    @Test
    fun orderListShowsTheChannelsOrders() {
        // The channel tab descriptions are compared as an ordered list, so the order the backend
        // sends them in matters.
        assertEquals(listOf("堂食点餐", "自营外卖", "平台外卖"), vm.orderChannelTab().result().data!!.data!!.map { it.desc })
        // Channel 1 lists two orders with D1002 ahead of D1001, and channel 2 lists only W2001.
        assertEquals(listOf("D1002", "D1001"), todaysOrders(1))
        assertEquals(listOf("W2001"), todaysOrders(2))
    }

    @Test
    fun acceptingThenServingChangesTheOrdersState() {
        // The state text is read back through orderDetail after each step, so each assertion
        // checks what the backend stored.
        assertEquals("待接单", vm.orderDetail("D1002").result().data!!.data!!.orderDetail!!.stateText)
        assertEquals(Status.SUCCESS, vm.orderOperation("RECEIVE", "D1002").result().status)
        assertEquals("待完成", vm.orderDetail("D1002").result().data!!.data!!.orderDetail!!.stateText)
        assertEquals(Status.SUCCESS, vm.finishByOrder("D1002").result().status)
        assertEquals("已完成", vm.orderDetail("D1002").result().data!!.data!!.orderDetail!!.stateText)
        // A second RECEIVE on the finished order comes back with the backend's refusal message.
        // result() still returns it because its status is not LOADING.
        assertEquals("订单不是待接单状态", vm.orderOperation("RECEIVE", "D1002").result().message)
    }

    /** Runs the main looper until the condition holds, as the box's coroutines and state flows need. */
    private fun waitFor(condition: () -> Boolean) {
        // Runs the same pumping loop as result(), but a timeout fails through assertTrue rather
        // than through a null dereference.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun aDeliveryIsPricedByWeightAndSentOnThePickedPlatform() {
        // The delivery order is accepted first. Its result is only awaited, not checked.
        vm.orderOperation("RECEIVE", "W2001").result()
        val box = OrderDeliverBoxVm()
        // The second argument is the weight, here 1. platforms is a nested list and is flattened
        // below to read each platform's price.
        box.getSendBaseInfo("W2001", "1")
        waitFor { box.uiState.value.platforms.isNotEmpty() }
        assertEquals("中山路 8 号", box.uiState.value.userInfo!!.addressDescribe)
        // At weight 1 the two platforms quote 6.00 and 10.00, in that order.
        assertEquals(listOf("6.00", "10.00"), box.uiState.value.platforms.flatten().map { it.prePrice })

        // Typing 3 and confirming the weight re-prices the quotes, which moves the first
        // platform's quote from 6.00 to 8.00.
        box.onValueChange("3")
        box.sureWeightClick("W2001")
        waitFor { box.uiState.value.platforms.flatten().first().prePrice == "8.00" }

        var closed = false
        box.startDeliveryClick("SENDORDER", "u3", "W2001") { closed = true }
        // A single idle runs whatever the click queued on the main looper before closed is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(closed) // no platform picked: nothing is sent
        // The refused send leaves the order's state text unchanged on the backend.
        assertEquals("待配送", vm.orderDetail("W2001").result().data!!.data!!.orderDetail!!.stateText)

        // Picks the last of the flattened platforms.
        box.itemSelectClick(box.uiState.value.platforms.flatten().last())
        box.startDeliveryClick("SENDORDER", "u3", "W2001") { closed = true }
        // The close callback runs once the send goes through, and after that the backend reports a
        // new state text for W2001.
        waitFor { closed }
        assertEquals("配送中", vm.orderDetail("W2001").result().data!!.data!!.orderDetail!!.stateText)
    }

    @Test
    fun aRefusedDeliveryPriceEndsTheBoxsLoading() {
        val box = OrderDeliverBoxVm()
        box.getSendBaseInfo("W2001", "0") // the stand-in refuses a weight of 0
        // Only uiLoadingState is checked here: reaching Error shows that the loading ended on the
        // refusal.
        waitFor { box.uiLoadingState.value is LoadingUiState.Error }
    }
}
