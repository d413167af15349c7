package com.quanelin.android.qmshopassistant.ordermeal

import android.widget.EditText
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From the app's start: the cart's revise-price button takes goods that allow it (seed isPosTempReprice); an empty price is refused, a new one makes the total and the checkout's amount. */
@RunWith(RobolectricTestRunner::class)
class RevisePriceTest {
    private lateinit var t: Till

    @Before
    fun start() {
        t = Till()
        saveOrderMealConfig(OrderMealSet()) // no take-meal number asked at checkout
    }

    @After
    fun stop() = t.stop()

    @Test
    fun revisedPriceMakesTheCartTotal() {
        val page = t.orderMeal()
        val revise = page.mBind.inAddCart.inCartOperate.ivRevisePrice
        page.tap("Drinks", "Green Tea")
        assertFalse(revise.isEnabled)
        page.tap("Noodles", "Veg Noodles")
        click(page.pop(R.id.btn_confirm)) // its pick pop: no topping
        assertTrue(revise.isEnabled)
        click(revise)
        (page.pop(R.id.et_price) as EditText).setText("")
        click(page.pop(R.id.btn_confirm))
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast())
        (page.pop(R.id.et_price) as EditText).setText("10")
        (page.pop(R.id.et_remark) as EditText).setText("regular")
        click(page.pop(R.id.btn_confirm))
        val sku = ShopCart.getGoodsList().single { it.goodsId == "g102" }.goodsSkuList!!.single()
        assertEquals("10" to "regular", sku.revisePrice to sku.revisePriceReason)
        t.waitFor("the total") { page.mBind.inAddCart.inCartCounter.tvTotalAmount.text.endsWith("16") }

        // the order confirm prices the line at its revised price: the checkout asks 16.00
        assertEquals(16.0, t.checkout(page), 0.001)
    }
}
