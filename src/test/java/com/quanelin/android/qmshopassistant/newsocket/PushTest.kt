package com.quanelin.android.qmshopassistant.newsocket

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.getToken
import standin.pointApp
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.Backend
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import java.nio.charset.Charset
import java.time.Duration

/** After login the main screen joins the push server; a pushed order prints on the ticket printer and is acknowledged. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var b: Backend
    private lateinit var printer: PrinterStandIn
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
        printer = PrinterStandIn(9100)
    }

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        b.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    @Test
    fun aPushedOrderIsPrintedAndAcknowledged() {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText("2001")
            etWorkNoPwd.setText("2001pw")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup()
        waitFor("the device's login at the push server") { b.push().received().any { it.get("type").asInt == 1000 } }
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }

        val detail = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(b.url() + "assistant/order/detail")
            .post("""{"orderNo":"D1002"}""".toRequestBody()).header("Content-Type", "application/json").header("token", getToken()).build())
            .execute().body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonObject("orderDetail")
        val msg = JsonObject().apply { add("order", JsonObject().apply { add("orderDetail", detail) }) }
        b.push().pushPrint(0, "pos-s1", msg.toString())

        waitFor("the ticket") { String(printer.bytes(), Charset.forName("GB18030")).contains("订单号：D1002") }
        waitFor("the ack") { b.push().acks().isNotEmpty() }
        assertEquals(listOf("pos-s1"), b.push().acks().map { it.get("routingKey").asString }.distinct())
    }
}
