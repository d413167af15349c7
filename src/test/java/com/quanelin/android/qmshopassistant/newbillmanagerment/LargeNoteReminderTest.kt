/*
 * Drives a logged-in till through two cash checkouts and expects the large-note reminder only
 * after the second. The test turns the large-bank setting on and auto-rounding off only once the
 * order-meal page is resumed, and teardown turns large-bank off before the Till stops. After each
 * checkout it waits for one more "check-withdraw" request before judging the screen. Then it idles
 * half a second and expects no reminder after the first, but the reminder with 20.00 after the
 * second.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment

import android.os.Looper
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.event.EventReceiptBack
import com.quanelin.android.qmshopassistant.tools.drawLargeBank
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 41's large-note reminder from the start: a checkout that brings the shift's cash to the store's threshold pops the reminder; below it, none. */
@RunWith(RobolectricTestRunner::class)
class LargeNoteReminderTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        drawLargeBank(false)
        t.stop()
    }

    /** Pays the goods [ids] in cash, as the checkout does, and returns from it. */
    private fun payCash(vararg ids: String) {
        t.payCash(*ids)
        // Sent only after t.payCash has asserted both requests succeeded.
        EventBus.getDefault().post(EventReceiptBack(true))
    }

    /**
     * Each checkout should add one request, so this reads 1 after the first payment and 2 after
     * the second.
     */
    private fun checks() = t.b.requests().count { it.toString().contains("check-withdraw") }

    @Test
    fun reminderPopsWhenTheShiftsCashReachesTheThreshold() {
        val main = t.login("2001", "2001pw", "s1")
        t.waitFor("the order-meal page") {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is OrderMealFragment && it.isResumed }
        }
        drawLargeBank(true)
        saveIsAutoRounding(false)
        val root = main.window.decorView
        fun reminder() = AppStart.texts(root).any { it.contains("请提取大钞") }

        payCash("g201")
        t.waitFor("the first check") { checks() == 1 }
        // Moves the main looper's clock so a reminder posted with a delay after the first check
        // would already show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(!reminder())

        payCash("g102", "g201")
        t.waitFor("the reminder") { checks() == 2 && reminder() }
        assertTrue(AppStart.texts(root).contains("钱箱现金已达 20.00，请提取大钞"))
    }
}
