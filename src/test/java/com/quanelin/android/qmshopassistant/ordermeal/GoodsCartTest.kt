package com.quanelin.android.qmshopassistant.ordermeal

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 15 and 16 from the app's start: the order-meal page's grid shows the seed goods by category or by the top bar's search, and the cart follows the taps and its buttons. */
@RunWith(RobolectricTestRunner::class)
class GoodsCartTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    @Suppress("UNCHECKED_CAST")
    private fun names(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<Any, *>).data.map { (it as? GoodsCategory)?.categoryName ?: (it as GoodsItem).name }

    @Test
    fun goodsShowByCategoryAndTheCartFollowsTheButtons() {
        val page = t.orderMeal()
        assertTrue(names(page.list(R.id.rv_category)!!).containsAll(listOf("Noodles", "Drinks", "Sets")))
        // the top bar's search shows the goods holding the key, of every category; cleared, the category's goods again
        page.tapRow(R.id.rv_category, "Noodles")
        t.waitFor("the category's goods") { names(page.list(R.id.rv_goods)!!) == listOf("Beef Noodles", "Veg Noodles") }
        val search = page.requireView().findViewById<EditText>(R.id.et_search)!!
        search.setText("Tea")
        t.waitFor("the goods holding the key") { names(page.list(R.id.rv_goods)!!) == listOf("Green Tea", "Milk Tea") }
        search.setText("")
        t.waitFor("the category's goods") { names(page.list(R.id.rv_goods)!!) == listOf("Beef Noodles", "Veg Noodles") }
        // the same plain goods twice make one line of two; goods with a topping (spec goods) a line of their own
        page.tap("Drinks", "Green Tea")
        assertEquals(listOf("Green Tea", "Milk Tea"), names(page.list(R.id.rv_goods)!!))
        page.tap("Drinks", "Green Tea")
        page.tap("Noodles", "Beef Noodles")
        click(page.pop(R.id.btn_confirm)) // its pick pop: no topping
        assertEquals(listOf("g101" to 1, "g201" to 2), ShopCart.getGoodsList().map { it.goodsId to it.checkedNum })
        val cart = page.mBind.inAddCart
        t.waitFor("the total") { cart.inCartCounter.tvTotalAmount.text.endsWith("30") }

        // + and − act on the checked line; − stops at one
        click(item(cart.rvGoods, 1).findViewById(R.id.cl_container)!!)
        click(cart.inCartOperate.btnNumAdd)
        assertEquals(3, ShopCart.getGoodsList()[1].checkedNum)
        repeat(3) { click(cart.inCartOperate.btnNumMin) }
        assertEquals(1, ShopCart.getGoodsList()[1].checkedNum)
        t.waitFor("the new total") { cart.inCartCounter.tvTotalAmount.text.endsWith("24") }

        // delete takes the checked line away, clear empties the cart
        click(cart.inCartOperate.btnDelGoods)
        assertEquals(listOf("g101"), ShopCart.getGoodsList().map { it.goodsId })
        click(cart.inCartOperate.btnClearShopCart)
        assertEquals(0, ShopCart.getGoodsList().size)
    }

    @Test
    fun theStoresHotGoodsComeFirst() {
        val page = t.orderMeal()
        // the stand-in's hot goods (g101) head the categories, and the page opens on them
        t.waitFor("the hot goods first") {
            names(page.list(R.id.rv_category)!!).firstOrNull() == "Hot goods" && names(page.list(R.id.rv_goods)!!) == listOf("Beef Noodles")
        }
    }

    @Test
    fun takeAwayGoesWithTheOrder() {
        saveOrderMealConfig(OrderMealSet()) // no take-meal number asked first
        val page = t.orderMeal()
        val type = page.mBind.inAddCart.inCartRemark.tvMealType
        click(type)
        assertEquals("Takeaway", type.text.toString())
        page.tap("Drinks", "Green Tea")
        saveShiftHandOver(true)
        click(page.mBind.inAddCart.inCartCounter.btnSubmit)
        // the cart's own price checks confirm without an order type, and one may come after the submit's
        t.waitFor("the order confirm as takeaway") { t.b.requests().any { it.path == "assistant/order/confirm" && it.params["orderType"] == "2" } }
    }
}
