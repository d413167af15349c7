/*
 * Saves two quick remarks, then opens the order-remark pop on the page from Till.orderMeal, types
 * a remark and taps a quick remark. It checks the combined text in the field, on the view model
 * and on the cart. It then adds Green Tea and sets a goods remark on it.
 */
package com.quanelin.android.qmshopassistant.ordermeal

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.tools.saveRemark
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart's remark buttons from the app's start: the order-remark pop adds the quick remarks tapped and the remark shows on the cart; the goods-remark pop's remark goes on the checked line. */
@RunWith(RobolectricTestRunner::class)
class RemarkTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    @Test
    fun quickRemarksMakeTheOrderRemarkShownOnTheCart() {
        saveRemark(mutableListOf("less ice", "no straw"))
        val page = t.orderMeal()
        click(page.mBind.inAddCart.inCartOperate.btnOrderRemark)
        page.pop(R.id.et_remark).let { it as EditText }.setText("to go")
        // Row 1 is the second saved remark, "no straw"; tapping it appends it to the typed text
        // after a comma.
        click(item(page.pop(R.id.rv_remark) as RecyclerView, 1))
        assertEquals("to go, no straw", (page.pop(R.id.et_remark) as EditText).text.toString())
        click(page.pop(R.id.btn_confirm))
        assertEquals("to go, no straw", page.mOrderMealVM.orderRemark)
        assertEquals(true, page.mBind.inAddCart.inCartRemark.tvOrderRemark.text.endsWith("to go, no straw"))

        // The tapped goods becomes the checked line, which the goods-remark pop writes to.
        page.tap("Drinks", "Green Tea")
        click(page.mBind.inAddCart.inCartOperate.btnGoodsRemark)
        (page.pop(R.id.et_remark) as EditText).setText("less sugar")
        click(page.pop(R.id.btn_confirm))
        // buyRemarks is a list, so the one remark typed makes a single entry.
        assertEquals(listOf("less sugar"), ShopCart.getGoodsList().single { it.goodsId == "g201" }.buyRemarks)
    }
}
