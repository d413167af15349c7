/*
 * Runs the app's Retrofit client against a local HttpServer that answers every path with whatever
 * envelope the test has set and records the token header it receives. This class also collects
 * TokenExpireEvent posts through EventBus. One test checks that code 401 becomes a
 * TOKENExpireException with exactly one event. The other checks that a nonzero code becomes a
 * BizException, which handleResponseError maps to an error Response, and that code 0 afterwards
 * returns the data.
 */
package com.ralravex.android.fetch

import com.quanelin.android.qmshopassistant.tools.saveBaseUrl
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.convert.TOKENExpireException
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.fetch.model.BaseData
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class FetchRulesTest {

    /**
     * A single GET to "answer", resolved against the saved base URL. The server answers it like
     * any other path.
     */
    interface Api {
        @GET("answer")
        suspend fun answer(): BaseData<String>
    }

    private lateinit var server: HttpServer
    private var envelope = ""
    /**
     * The token header of the last request, or null until a request arrives.
     */
    private var tokenSeen: String? = null
    private val events = mutableListOf<TokenExpireEvent>()

    /**
     * With no threadMode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    fun onTokenExpire(event: TokenExpireEvent) {
        events.add(event)
    }

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            tokenSeen = exchange.requestHeaders.getFirst("token")
            val bytes = envelope.toByteArray()
            // The length sent is the byte count rather than the string length, so multibyte text
            // in the envelope arrives whole.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The client sends to this base URL with this token; tokenSeen later confirms that t-1
        // went out.
        saveBaseUrl("http://127.0.0.1:${server.address.port}")
        saveToken("t-1")
        // Unregistered in stop, so a finished test's instance receives no events from the next
        // test.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        server.stop(0)
    }

    /**
     * runBlocking runs the suspend call, and any exception raised from the envelope surfaces at
     * the caller.
     */
    private fun call() = runBlocking { FetchUtils.fetch.createApi(Api::class.java).answer() }

    @Test
    fun code401RaisesTokenExpiredAndPostsEvent() {
        envelope = """{"code":401,"data":null,"msg":"token expired","status":null,"trace_id":"a"}"""
        try {
            call()
            fail("401 must not pass")
        } catch (e: TOKENExpireException) {
            assertEquals("token expired", e.message)
        }
        assertEquals("t-1", tokenSeen)
        // Exactly one expiry event was posted for the one 401 answer.
        assertEquals(1, events.size)
    }

    @Test
    fun refusalBecomesBizExceptionWithServerMessage() {
        envelope = """{"code":20,"data":null,"msg":"no such store","status":null,"trace_id":"b"}"""
        val e = try {
            call(); null
        } catch (e: BizException) {
            e
        }!!
        // The envelope's code 20 reaches the exception as a Long.
        assertEquals(20L, e.code)
        val error = e.handleResponseError()
        assertEquals(Response.Status.ERROR, error.status)
        assertEquals("no such store", error.message)
        assertEquals("20", error.errorData?.code)
        // The same server now answers code 0, which shows that a success after a refusal still
        // returns its data.
        envelope = """{"code":0,"data":"ok","msg":"","status":null,"trace_id":"c"}"""
        assertEquals("ok", call().data)
        // Neither a refusal nor a success posts an expiry event.
        assertTrue(events.isEmpty())
    }
}
