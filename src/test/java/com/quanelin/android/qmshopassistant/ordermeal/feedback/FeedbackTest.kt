package com.quanelin.android.qmshopassistant.ordermeal.feedback

import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.databinding.IncludeFeedbackBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The feedback panel (job 11) from the app's start: the main screen shows it while the backend's check asks
 * for a score; a chosen score or closing the panel is reported to the backend and hides it.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    /** Signs in (account 13800000004 at store 103) and waits for the panel the check asks for. */
    private fun panel(): IncludeFeedbackBinding = t.login().mBinding.inFeedback.also { f ->
        t.waitFor("the feedback panel") { f.root.visibility == View.VISIBLE }
    }

    /** Waits for the report stored and the panel hidden; returns the report. */
    private fun reported(f: IncludeFeedbackBinding): JsonObject {
        t.waitFor("the report") { t.b.feedback("103", "13800000004") != null && f.root.visibility == View.GONE }
        return JsonParser.parseString(t.b.feedback("103", "13800000004")).asJsonObject
    }

    @Test
    fun aChosenScoreIsReported() {
        val f = panel()
        f.rb3.performClick()
        val r = reported(f)
        assertEquals("1", r.get("reportType").asString)
        assertEquals("3", r.get("score").asString)
    }

    @Test
    fun closingIsReportedWithoutScore() {
        val f = panel()
        f.btnClose.performClick()
        val r = reported(f)
        assertEquals("2", r.get("reportType").asString)
        assertTrue(r.get("score").isJsonNull)
    }
}
