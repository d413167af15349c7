/*
 * Hangs a cart of two Green Tea and one Beef Noodles that carries an order remark. It checks that
 * the cart empties, the remark clears and the hung-orders float shows. Opening the float's pop and
 * tapping its one row must bring back the same goods-and-count pairs and the remark, and hide the
 * float.
 */
package com.quanelin.android.qmshopassistant.ordermeal

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.data.GuaDanRepository
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: the cart is hung (挂单) with its remark, listed in the page's hung-orders pop and resumed with the same lines. */
@RunWith(RobolectricTestRunner::class)
class GuadanTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    @Test
    fun hungCartIsListedAndResumedWithTheSameLines() {
        val page = t.orderMeal()
        // orders hung by earlier tests in this process stay in the shared database: start without them
        runBlocking { GuaDanRepository().run { getFlowAllGuadanOrder(getMultiStoreId()).first().forEach { deleteItem(it) } } }
        page.tap("Drinks", "Green Tea")
        page.tap("Drinks", "Green Tea")
        page.tap("Noodles", "Beef Noodles")
        // Beef Noodles opens a pick pop, and confirming it adds the line, so the cart holds two
        // lines before the remark is set.
        click(page.pop(R.id.btn_confirm))
        click(page.mBind.inAddCart.inCartOperate.btnOrderRemark)
        (page.pop(R.id.et_remark) as EditText).setText("no onion")
        click(page.pop(R.id.btn_confirm))
        // Captured before hanging, so the resumed cart can be compared pair by pair, in order,
        // including Green Tea's count of two.
        val lines = ShopCart.getGoodsList().map { it.goodsId to it.checkedNum }
        val float = page.mBind.inGuadanFloat.clGuadan
        click(page.mBind.inAddCart.inCartCounter.btnGuadan)
        // Hanging may finish after click's idle, so the empty cart and the shown float are polled
        // together.
        t.waitFor("the hung cart") { ShopCart.getGoodsList().isEmpty() && float.isShown }
        assertEquals(null, page.mOrderMealVM.orderRemark)

        click(float)
        val hung = page.pop(R.id.rv_guadan) as RecyclerView
        // One row holds only because earlier hung orders were deleted above.
        t.waitFor("the hung order listed") { hung.adapter!!.itemCount == 1 }
        click(item(hung, 0).findViewById(R.id.cl_container)!!)
        t.waitFor("the resumed cart") { ShopCart.getGoodsList().map { it.goodsId to it.checkedNum } == lines }
        t.waitFor("its remark back and no hung order left") { page.mOrderMealVM.orderRemark == "no onion" && !float.isShown }
    }
}
