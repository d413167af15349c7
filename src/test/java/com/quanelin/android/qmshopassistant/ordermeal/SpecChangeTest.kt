package com.quanelin.android.qmshopassistant.ordermeal

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: a tap on spec goods opens the goods pick pop, its line takes the spec picked and the cart total follows; a spec not for sale stays unpicked; an add-on picked there goes on the line and is priced in the order. */
@RunWith(RobolectricTestRunner::class)
class SpecChangeTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    @Test
    fun changingTheSpecChangesTheLinePrice() {
        val page = t.orderMeal()
        page.tap("Drinks", "Milk Tea")
        val tea = ShopCart.checkedGoods!!
        assertEquals(10.0, ShopCart.sumTotalAmount(), 0.001)
        val specs = item(page.pop(R.id.rv_content) as RecyclerView, 0).findViewById<RecyclerView>(R.id.rv_content)!!
        tea.sortedSpecList!![0].specValueList!![1].available = false
        click(item(specs, 1))
        assertEquals(10.0, ShopCart.sumTotalAmount(), 0.001)
        tea.sortedSpecList!![0].specValueList!![1].available = true
        click(item(specs, 1))
        click(page.pop(R.id.btn_confirm))
        assertEquals(13.0, ShopCart.sumTotalAmount(), 0.001)
        t.waitFor("the total") { page.mBind.inAddCart.inCartCounter.tvTotalAmount.text.endsWith("13") }
    }

    @Test
    fun anAddOnPickedGoesOnTheLineAndIsPricedInTheOrder() {
        saveOrderMealConfig(OrderMealSet()) // no take-meal number asked at checkout
        val page = t.orderMeal()
        page.tap("Noodles", "Beef Noodles")
        val toppings = item(page.pop(R.id.rv_content) as RecyclerView, 0).findViewById<RecyclerView>(R.id.rv_content)!!
        assertEquals("Extra Egg", item(toppings, 0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        click(item(toppings, 0))
        click(page.pop(R.id.btn_confirm))
        val beef = ShopCart.getGoodsList().single()
        assertEquals(listOf("a1" to 1), ShopCart.getGoodsCheckedAttachGoodsList(beef).map { it.attachGoodsId to it.checkedNum })
        assertEquals(20.0, ShopCart.sumTotalAmount(), 0.001)
        // the order confirm takes the add-on and its price: the checkout asks 18.00 + 2.00
        assertEquals(20.0, t.checkout(page), 0.001)
    }
}
