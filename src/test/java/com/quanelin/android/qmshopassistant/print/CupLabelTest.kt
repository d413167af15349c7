package com.quanelin.android.qmshopassistant.print

import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newbillmanagerment.payCash
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import java.nio.charset.Charset
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** From the app's start: with a label printer bound to the cup-label rule, an order paid at the till prints its cup labels there in TSPL. */
@RunWith(RobolectricTestRunner::class)
class CupLabelTest {
    private val till = Till()
    private val host = PrinterStandIn.HOST.replace("127.0.", "127.1.") // a second printer: the app reaches each at port 9100
    private val printer = PrinterStandIn(host, 9100)

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        till.stop()
    }

    private fun backOffice(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(till.b.url() + path).header("token", getToken())
        .header("Content-Type", "application/x-www-form-urlencoded").post(body.toRequestBody()).build()).execute().close()

    @Test
    fun aPaidOrdersCupLabelReachesTheLabelPrinterAsTspl() {
        saveOrderMealConfig(OrderMealSet())
        till.login("2001", "2001pw", "s1")
        till.waitFor("the device's login at the push server") { till.b.push().received().any { it.get("type").asInt == 1000 } }
        backOffice("iot-center/printer/bind", "deviceName=Label&deviceSn=${host}_0&deviceType=1&printType=1&device_address=$host&labelSize=0")
        backOffice("iot-center/printer/v2/bind-rule", "deviceSn=${host}_0&ruleId=r5")
        PrintManagerUtils.getInstance().wifiConnect(host, DeviceManager.TSC, false, "", null)
        till.waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        // Stop the reachability check (it pings the printer on its own clock), so the printer stays as the test set it.
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> till.waitFor("the ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }

        till.payCash("g201")
        till.waitFor("the cup label") { String(printer.bytes(), Charset.forName("GB18030")).contains("PRINT 1,1") }
        val text = String(printer.bytes(), Charset.forName("GB18030"))
        assertEquals(emptyList<String>(), listOf("SIZE 40 mm,30 mm", "TEXT", "Green Tea").filterNot { text.contains(it) })
    }
}
