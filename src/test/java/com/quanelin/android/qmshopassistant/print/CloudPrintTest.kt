/*
 * Checks that PrintCenterUtils2 hands print jobs to the backend for the signed-in store. Before
 * each test a Backend is started and the app pointed at it. An account then logs in through
 * login-v2 over plain OkHttp. Its token, read from data.token, selects group g1 and store s1, and
 * is saved for the app's own requests. jobs polls the backend's recorded cloud print bodies, in
 * arrival order, until at least n exist.
 */
package com.quanelin.android.qmshopassistant.print

import com.google.gson.JsonParser
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend

/** Cloud printing: the till asks the backend to print on the store's cloud printers. */
@RunWith(RobolectricTestRunner::class)
class CloudPrintTest {
    private lateinit var backend: Backend

    /**
     * The token header is added only when one is given; the login call itself is sent without it.
     */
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

    /**
     * Up to 200 tries 50 ms apart, about 10 s. Once n or more jobs exist the whole list is
     * returned, so with one job per call, index n - 1 is the newest.
     */
    private fun jobs(n: Int): List<String> {
        repeat(200) {
            backend.cloudPrintJobs().takeIf { it.size >= n }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out: ${backend.cloudPrintJobs()}")
    }

    @Test
    fun anOrdersTicketOrLabelsAndAfterSalePrintsGoToTheCloudPrinters() {
        PrintCenterUtils2.localCloudPrintData("D1001", PrintCenterUtils2.PRINT_LABEL)
        // PRINT_LABEL is sent as printType "2"; PRINT_PAGER, below, as "1".
        assertEquals("""{"orderNo":"D1001","printType":"2"}""", jobs(1)[0])
        PrintCenterUtils2.localCloudPrintData("D1001", PrintCenterUtils2.PRINT_PAGER)
        assertEquals("""{"orderNo":"D1001","printType":"1"}""", jobs(2)[1])
        // a refund's ticket (action 2), not repeated
        PrintCenterUtils2.cloudPrintData(2, 1, 0, "R3001")
        val job = JsonParser.parseString(jobs(3)[2]).asJsonObject
        // The fields are read as strings and compared in the order action, printType, actionNo,
        // isRepeat.
        assertEquals(listOf("2", "0", "R3001", "1"), listOf("action", "printType", "actionNo", "isRepeat").map { job.get(it).asString })
    }
}
