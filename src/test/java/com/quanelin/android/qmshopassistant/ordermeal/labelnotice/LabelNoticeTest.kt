package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.utils.RolePowerPermissionsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Expiry-label notices (job 24) from the app's start: a notice the backend pushes over the websocket is listed on the main screen
 * with its buttons as the role allows; used up and damaged go through LabelCleanPop / LabelDamagePop to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class LabelNoticeTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        t.stop()
        LabelNoticeObserver.labelNoticeLD.value = "" // the kept message would be listed again by the next main screen
    }

    /** Work-number login at store s1: the main screen with the role's powers. */
    private fun login(workNo: String) {
        t.login(workNo, "${workNo}pw", "s1")
        t.waitFor("the role's powers") { RolePowerPermissionsUtils.hasRolePowerPermission("validitymanagement") }
        t.waitFor("the device's login at the push server") { t.b.push().received().any { it.get("type").asInt == 1000 } }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun root() = t.main.window.decorView

    private fun label(id: String): JsonObject = JsonParser.parseString(t.b.label(id)).asJsonObject

    /** The backend pushes its notice of label [id]; returns the row the main screen lists it in. */
    private fun notice(id: String): View {
        val rv = views(root()).filterIsInstance<RecyclerView>().single { it.adapter is LabelNoticeAdapter }
        val n = rv.adapter!!.itemCount
        t.b.push().push(JsonParser.parseString(t.b.labelNotice(id)).asJsonObject)
        t.waitFor("the notice of $id") { rv.adapter!!.itemCount == n + 1 }
        rv.scrollToPosition(n)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1280, 800)
        return rv.findViewHolderForAdapterPosition(n)!!.itemView
    }

    private fun clickText(text: String) = click(views(root()).last { it is TextView && it.text.toString() == text && it.isShown })

    @Test
    fun noticeIsMarkedUsedUpAndDamaged() {
        login("1001")
        val row = notice("L1")
        assertTrue(row.findViewById<TextView>(R.id.tv_content)!!.text.contains("Braised beef"))
        click(row.findViewById(R.id.btn_clean)!!)
        clickText("确定")
        t.waitFor("used up") { label("L1").get("status").asString == "usedUp" }
        Thread.sleep(350) // the list takes no second tap within 300 ms

        click(notice("L2").findViewById(R.id.btn_damage)!!)
        val pop = views(root()).first { it.id == R.id.rv_reason } as RecyclerView
        click(views(root()).last { it.id == R.id.btn_add })
        pop.measure(800, 600)
        pop.layout(0, 0, 800, 600)
        click(pop.findViewHolderForAdapterPosition(2)!!.itemView)
        click(views(root()).last { it.id == R.id.btn_ok })
        t.waitFor("damaged") { label("L2").get("status").asString == "damaged" }
        assertEquals(2, label("L2").get("damaged").asInt)
        assertEquals("expired", label("L2").getAsJsonArray("damages")[0].asJsonObject.get("reason").asString)
    }

    @Test
    fun withoutCleanAndLossPowersTheButtonsAreOff() {
        login("2001")
        val row = notice("L2")
        assertFalse(row.findViewById<View>(R.id.btn_clean)!!.isEnabled)
        assertFalse(row.findViewById<View>(R.id.btn_damage)!!.isEnabled)
    }
}
