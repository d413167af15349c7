package com.quanelin.android.qmshopassistant.print

import android.view.View
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.print_temple.PrintConfigSettingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PrinterStandIn
import zs.ralravex.com.printer2.PrintDeviceStatus
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** From the app's start: the till's printer, synced by the top bar's sync, is reported online to the backend when it connects. */
@RunWith(RobolectricTestRunner::class)
class PrintStatusTest {
    private val till = Till()
    private val printer = PrinterStandIn(9100)
    private val repo = PrintConfigSettingUtils.instance.printConfigRepository

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        till.stop()
        runBlocking(Dispatchers.IO) { repo.deleteAllDeviceAndCondition() }
    }

    /** The statuses reported for the till's printer (the stand-in's printer p1), in order. */
    private fun statuses() = till.b.requests().filter { it.path == "iot-center/printer/edit" && it.params["deviceId"] == "p1" }.mapNotNull { it.params["deviceStatus"] }

    /** The till's IP printer, bound at the backend under the printer's and the till's names, synced and connected. */
    private fun connected(): WifiDeviceManager {
        runBlocking(Dispatchers.IO) { repo.deleteAllDeviceAndCondition() }
        val main = till.login()
        OkHttpClient().newCall(Request.Builder().url(till.b.url() + "iot-center/printer/bind").header("token", getToken())
            .post(("deviceName=前台&deviceSn=${PrinterStandIn.HOST}_$deviceName&deviceType=1&printType=0&device_address=${PrinterStandIn.HOST}" +
                "&ticketSize=1&labelSize=0&accuracy=8").toRequestBody("application/x-www-form-urlencoded".toMediaType()))
            .build()).execute().close()
        main.findViewById<View>(R.id.btn_sync)!!.performClick()
        till.waitFor("the synced printer") { runBlocking(Dispatchers.IO) { repo.allDeviceWithNotSuspend }.isNotEmpty() }

        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        till.waitFor("the connection") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        // its reachability check is stopped: a test decides when the printer drops
        return (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).also { d -> till.waitFor("the ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
    }

    @Test
    fun aConnectedPrinterIsReportedOnline() {
        connected()
        till.waitFor("the status report") { statuses() == listOf("1") }
    }

    /** Dropped, it is reported offline and tried again until it answers; then it is connected and reported online. */
    @Test
    fun aDroppedPrinterIsReconnected() {
        val d = connected()
        till.waitFor("the status report") { statuses() == listOf("1") }
        printer.close()
        // what the reachability check does when the printer's ping fails (a loopback address always answers one here)
        DeviceManagerUtils.getInstance().removeDevice(d)
        DeviceManagerUtils.getInstance().notifyPrintStatusChangeCallBack(PrintDeviceStatus(10, d, ""))
        till.waitFor("the offline report") { statuses() == listOf("1", "0") }
        Thread.sleep(3000) // a try while the printer is away fails
        PrinterStandIn(9100).use {
            till.waitFor("the printer reconnected") { "1" in statuses().drop(2) && DeviceManagerUtils.getInstance().lists.isNotEmpty() }
            // main screens that earlier tests left open try too (one try in 4 s each): their tries end here, not in a later test
            Thread.sleep(5000)
        }
    }
}
