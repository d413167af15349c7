package com.quanelin.android.qmshopassistant.print

import android.os.Looper
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.print.viewmodel.PrintConfigUpdateTimeKey
import com.quanelin.android.qmshopassistant.tools.printJsHandleString
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.ralravex.android.tools.SharedPreferencesTools
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.PrinterStandIn

/** The main screen syncs the store's printers, rules, templates and print script from the backend when asked (data sync). */
@RunWith(RobolectricTestRunner::class)
class PrintSyncTest {
    private lateinit var backend: Backend
    private val config = PrintConfigSettingUtils.instance

    /** The print database is read off the main thread, as the app does. */
    private fun <T> db(block: PrintConfigSettingUtils.() -> T) = runBlocking(Dispatchers.IO) { config.block() }

    /**
     * The content type is set as a header because the body is built without a media type. The
     * token header is added only when a token is given.
     */
    private fun post(path: String, body: String, type: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(body.toRequestBody())
            .header("Content-Type", type).apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    private lateinit var token: String

    /** Nothing synced: the tests after these start without the store's printers and script. */
    private fun clear() {
        db {
            printConfigRepository.deleteAllDeviceAndCondition()
            printConfigRepository.deleteAllPrintTemplate()
            printRuleRepository.deleteAllRule()
            printRuleRepository.deleteAllPrintRuleCategoryT()
        }
        // Also drops the script under the key PrintConvertTest stores it in, and the saved update
        // time.
        SharedPreferencesTools.getInstance().remove("print_js_handle")
        SharedPreferencesTools.getInstance().remove(PrintConfigUpdateTimeKey)
    }

    @Before
    fun start() {
        backend = Backend.start()
        backend.pointApp()
        token = JsonParser.parseString(post("org-center/account/login-v2", """{"username":"13800000001","password":"owner123"}""",
            "application/json")).asJsonObject.getAsJsonObject("data").get("token").asString
        // The login alone selects no store; this request selects groupId g1 and typeId s1 with the
        // new token.
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", "application/json", token)
        saveToken(token)
        clear()
    }

    @After
    fun stop() {
        backend.stop()
        clear()
    }

    /**
     * Runs up to 150 rounds. Each round runs 100 ms of main-looper time, checks the condition,
     * then sleeps 100 ms of real time, so background sync work gets about 15 s. On timeout the
     * failure lists every request the backend received.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    /** A printer bound at the backend (from another till of the store). */
    private fun bindPrinter() = post("iot-center/printer/bind",
        "deviceName=前台&deviceSn=${PrinterStandIn.HOST}_0&deviceType=1&printType=0&device_address=${PrinterStandIn.HOST}&ticketSize=1&labelSize=0&accuracy=8",
        "application/x-www-form-urlencoded", token)

    @Test
    fun theMainScreenSyncsPrintersRulesTemplatesAndTheScript() {
        bindPrinter()
        // setup() takes the activity through create, start and resume before the sync event is
        // posted.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the data-sync button's event
        EventBus.getDefault().post(EventBaseData<Any>(1006, null))

        waitFor("the printer") { db { printConfigRepository.allDeviceWithNotSuspend }.any { it.address == PrinterStandIn.HOST } }
        // single() also checks that the sync added exactly one printer.
        val printer = db { printConfigRepository.allDeviceWithNotSuspend.single() }
        // The bind sent ticketSize=1, and the synced printer must carry the text 80mm for it.
        assertEquals(listOf("${PrinterStandIn.HOST}_0", "前台", "80mm"), listOf(printer.deviceSn, printer.name, printer.ticketSizeText))
        waitFor("the rules") { db { printRuleRepository.allPrintRules.size } == 3 }
        // Sorted because the order of the tabs in the database is not what is being tested.
        assertEquals(listOf(1, 2, 5), db { printRuleTabRepository.getRuleTab() }.map { it.code }.sorted())
        waitFor("the templates") { db { printConfigRepository.allPrintTemplate.size } == 4 }
        // Template t1 must hold the seed's ticket.art exactly, the same file PrintConvertTest
        // renders.
        assertEquals(File("stubs/backend/seed/print/ticket.art").readText(),
            db { printConfigRepository.allPrintTemplate }.single { it.templateId == "t1" }.contentString)
        waitFor("the print script") { printJsHandleString == File("stubs/backend/seed/print/print.js").readText() }
    }

    @Test
    fun aSyncAfterThePrinterIsUnboundAtTheBackendRemovesItHere() {
        // The data.id from the bind response is what the unbind request takes.
        val id = JsonParser.parseString(bindPrinter()).asJsonObject.getAsJsonObject("data").get("id").asString
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the data-sync button's event
        EventBus.getDefault().post(EventBaseData<Any>(1006, null))
        waitFor("the printer") { db { printConfigRepository.allDeviceWithNotSuspend.size } == 1 }

        post("iot-center/printer/unbind", "id=$id", "application/x-www-form-urlencoded", token)
        // A second sync after the unbind must delete the local printer.
        EventBus.getDefault().post(EventBaseData<Any>(1006, null))
        waitFor("no printer") { db { printConfigRepository.allDeviceWithNotSuspend.isEmpty() } }
    }
}
