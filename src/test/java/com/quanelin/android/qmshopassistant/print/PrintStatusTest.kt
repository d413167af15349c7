package com.quanelin.android.qmshopassistant.print

import android.os.Looper
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.deviceName
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.print_temple.PrintConfigSettingUtils
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** The main screen reports the state of the store's printers to the backend. */
@RunWith(RobolectricTestRunner::class)
class PrintStatusTest {
    private lateinit var backend: Backend
    private lateinit var printer: PrinterStandIn

    private fun post(path: String, body: String, type: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(body.toRequestBody())
            .header("Content-Type", type).apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    @Before
    fun start() {
        backend = Backend.start()
        printer = PrinterStandIn(9100)
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2", """{"username":"13800000001","password":"owner123"}""",
            "application/json")).asJsonObject.getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", "application/json", token)
        saveToken(token)
        runBlocking(Dispatchers.IO) { PrintConfigSettingUtils.instance.printConfigRepository.deleteAllDeviceAndCondition() }
        // the till's IP printer, bound at the backend under the printer's and the till's names
        post("iot-center/printer/bind", "deviceName=前台&deviceSn=${PrinterStandIn.HOST}_$deviceName&deviceType=1&printType=0" +
            "&device_address=${PrinterStandIn.HOST}&ticketSize=1&labelSize=0&accuracy=8", "application/x-www-form-urlencoded", token)
    }

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        backend.stop()
        runBlocking(Dispatchers.IO) { PrintConfigSettingUtils.instance.printConfigRepository.deleteAllDeviceAndCondition() }
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    @Test
    fun aConnectedPrinterIsReportedOnline() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the data-sync button's event
        EventBus.getDefault().post(EventBaseData<Any>(1006, null))
        waitFor("the synced printer") {
            runBlocking(Dispatchers.IO) { PrintConfigSettingUtils.instance.printConfigRepository.allDeviceWithNotSuspend }.isNotEmpty()
        }
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        waitFor("the connection") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).mPingJob?.cancel()

        waitFor("the status report") {
            backend.requests().any { it.path == "iot-center/printer/edit" && it.params["deviceId"] == "p1" && it.params["deviceStatus"] == "1" }
        }
    }
}
