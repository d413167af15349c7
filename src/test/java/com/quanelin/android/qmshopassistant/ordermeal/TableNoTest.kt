package com.quanelin.android.qmshopassistant.ordermeal

import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.data.TableNoRepository
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.tools.saveFoodDeliveryModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: with the store's number switch on and table numbers chosen, the top bar's sync brings the store's tables; the cart's number pop refuses a confirm without a table and sets the one chosen. */
@RunWith(RobolectricTestRunner::class)
class TableNoTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        saveFoodDeliveryModel("0")
        t.stop()
    }

    @Test
    fun aTableIsChosenFromTheSyncedList() {
        saveFoodDeliveryModel("1")
        val page = t.orderMeal()
        // the switch as the settings page saves it at the stand-in
        OkHttpClient().newCall(Request.Builder().url(t.b.url() + "assistant/config/center/insert-or-update").header("token", getToken()!!)
            .post("""{"fieldCode":"isCatcherNo","fieldValue":"1"}""".toRequestBody()).header("Content-Type", "application/json").build()).execute().close()
        click(page.pop(R.id.btn_sync))
        val no = page.mBind.inAddCart.inCartRemark.tvTakeNo
        t.waitFor("the switch and the tables") { no.isShown && runBlocking { TableNoRepository().getLocalTables() }.size == 2 }
        click(no)
        t.waitFor("the table pop") { runCatching { page.pop(R.id.rv_table_no) }.isSuccess }
        click(page.pop(R.id.btn_confirm))
        assertNull(page.mOrderMealVM.takeOrTableNo)
        t.waitFor("the tables listed") { (page.pop(R.id.rv_table_no) as RecyclerView).adapter!!.itemCount == 2 }
        click(item(page.pop(R.id.rv_table_no) as RecyclerView, 1))
        click(page.pop(R.id.btn_confirm))
        assertEquals(Triple(null, "t2", "A2"), page.mOrderMealVM.takeOrTableNo)
        assertEquals("A2", no.text.toString())
    }
}
