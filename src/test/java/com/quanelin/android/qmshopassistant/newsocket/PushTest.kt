package com.quanelin.android.qmshopassistant.newsocket

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newsocket.db.SocketCheckDBManager
import com.quanelin.android.qmshopassistant.tools.getToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import java.nio.charset.Charset

/** After login the main screen joins the push server; a pushed order prints on the ticket printer and is acknowledged. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var t: Till
    private lateinit var printer: PrinterStandIn
    private val b get() = t.b

    @Before
    fun start() {
        t = Till()
        printer = PrinterStandIn(9100)
    }

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        t.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    /** Work-number login as the cashier of store s1, then the main screen, joined to the push server. */
    private fun loginToMain() {
        t.login("2001", "2001pw", "s1")
        waitFor("the device's login at the push server") { b.push().received().any { it.get("type").asInt == 1000 } }
    }

    /** Logged in with a ticket printer connected, returns the stand-in's data for [body] posted to [path]. */
    private fun withPrinterFetch(path: String, body: String): JsonObject {
        loginToMain()
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }

        return JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(b.url() + path)
            .post(body.toRequestBody()).header("Content-Type", "application/json").header("token", getToken()).build())
            .execute().body!!.string()).asJsonObject.getAsJsonObject("data")
    }

    /** Logged in with a ticket printer connected, order D1002 is pushed to print (by [push]); returns the push's message id. */
    private fun pushOrderD1002ToPrint(push: (String) -> String = { b.push().pushPrint(0, "pos-s1", it) }): String {
        val detail = withPrinterFetch("assistant/order/detail", """{"orderNo":"D1002"}""").getAsJsonObject("orderDetail")
        val msg = JsonObject().apply { add("order", JsonObject().apply { add("orderDetail", detail) }) }
        return push(msg.toString())
    }

    /** [msg] (subType 0 an order, 1 a refund) comes cut short, and once the till has taken it, the server sends it again whole under the same message id. */
    private fun cutShortThenAgain(subType: Int, msg: String): String {
        val id = "again-${System.nanoTime()}"
        val send = { m: String -> b.push().push(JsonObject().apply { addProperty("type", 1); add("data", JsonArray().apply { add(JsonObject().apply {
            addProperty("messageId", id); addProperty("routingKey", "pos-s1"); addProperty("seqId", id); addProperty("subType", subType); addProperty("msg", m) }) }) }) }
        send(msg.dropLast(1))
        waitFor("the cut-short message taken") { SocketCheckDBManager.instances.findMessageByMessageId(id).isNotEmpty() }
        send(msg)
        return id
    }

    @Test
    fun aPushedOrderIsPrintedAndAcknowledged() {
        pushOrderD1002ToPrint()

        waitFor("the ticket") { String(printer.bytes(), Charset.forName("GB18030")).contains("订单号：D1002") }
        waitFor("the ack") { b.push().acks().isNotEmpty() }
        assertEquals(listOf("pos-s1"), b.push().acks().map { it.get("routingKey").asString }.distinct())
    }

    /** The pushed order's check record (its receipt at this till) notes the ticket as printed. */
    @Test
    fun aPushedOrdersCheckRecordNotesItPrinted() {
        val id = pushOrderD1002ToPrint()

        waitFor("the ack") { b.push().acks().isNotEmpty() }
        waitFor("the check record marked printed") { SocketCheckDBManager.instances.findMessageByMessageId(id).map { it.print } == listOf("（小票：已打印，张数 1）") }
    }

    /** An order that came cut short, so it failed to parse, is printed and acknowledged when the server sends it again. */
    @Test
    fun aPushedOrderThatFailedIsPrintedWhenSentAgain() {
        pushOrderD1002ToPrint { cutShortThenAgain(0, it) }

        waitFor("the ticket") { String(printer.bytes(), Charset.forName("GB18030")).contains("订单号：D1002") }
        waitFor("the ack") { b.push().acks().isNotEmpty() }
    }

    /** A refund that came cut short, so it failed to parse, is printed and acknowledged when the server sends it again. */
    @Test
    fun aPushedRefundThatFailedIsPrintedWhenSentAgain() {
        val refund = withPrinterFetch("assistant/refundOrder/detail", """{"refundNo":"R9001"}""")
        cutShortThenAgain(1, JsonObject().apply { add("order", refund) }.toString())

        waitFor("the refund ticket") { String(printer.bytes(), Charset.forName("GB18030")).contains("订单号：P3001") }
        waitFor("the ack") { b.push().acks().isNotEmpty() }
    }

    @Test
    fun aPushedOrderNoticeIsAnnounced() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, p -> players += p }
        loginToMain()
        b.push().push(JsonObject().apply {
            addProperty("type", 4)
            addProperty("subType", 3)
            addProperty("msg", """{"isOrderPlay":true,"voiceType":1}""")
        })
        waitFor("the new-order prompt") { players.any { it.state == ShadowMediaPlayer.State.STARTED } }
        assertEquals(1, players.size)
    }
}
