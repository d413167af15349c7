package com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.item
import com.quanelin.android.qmshopassistant.ordermeal.orderMeal
import com.quanelin.android.qmshopassistant.ordermeal.pop
import com.quanelin.android.qmshopassistant.ordermeal.tap
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22 from the start: on the order-meal page a wrong group-buy code is refused, a seed Meituan code is verified and applied, and the same code is refused as used the second time. */
@RunWith(RobolectricTestRunner::class)
class CouponVerifyFromStartTest {
    private lateinit var t: Till

    @Before
    fun start() {
        t = Till()
        saveOrderMealConfig(OrderMealSet()) // a take-meal switch saved by an earlier test would ask for a number first
    }

    @After
    fun stop() = t.stop()

    /** The cart's coupon button, a code keyed into the pop and its search button; the pop is answered. */
    private fun search(page: OrderMealFragment, code: String): View {
        click(page.mBind.inAddCart.inCartOperate.btnCouponVerify)
        t.waitFor("the coupon pop") { runCatching { page.pop(R.id.et_coupon_code) }.isSuccess }
        val pop = generateSequence(page.pop(R.id.et_coupon_code)) { it.parent as? View }.first { it.findViewById<View>(R.id.btn_search) != null }
        pop.findViewById<EditText>(R.id.et_coupon_code)!!.setText(code)
        click(pop.findViewById(R.id.btn_search)!!)
        return pop
    }

    @Test
    fun groupBuyCodeIsVerifiedIntoTheCartAndAWrongOrUsedOneRefused() {
        val page = t.orderMeal()
        // the store's coupon pay types come with a checkout: a cart goes to checkout and back
        page.tap("Drinks", "Green Tea")
        saveShiftHandOver(true)
        click(page.mBind.inAddCart.inCartCounter.btnSubmit)
        fun checkout() = t.main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<ReceiptFragment>().firstOrNull()
        t.waitFor("the checkout's pay types") { checkout()?.view != null && page.mMainScopeVM.settlementDiscountListObs.value != null }
        click(checkout()!!.requireView().findViewById(R.id.btn_back_continue)!!)
        t.waitFor("the cart page again") { checkout() == null }
        click(page.mBind.inAddCart.inCartOperate.btnClearShopCart)

        val wrong = search(page, "123456789012")
        val error = wrong.findViewById<TextView>(R.id.tv_error_msg)!!
        t.waitFor("the refusal") { error.isShown }
        assertEquals("券码无效", error.text.toString())

        val code = wrong.findViewById<EditText>(R.id.et_coupon_code)!!
        code.setText("801234567890")
        click(wrong.findViewById(R.id.btn_search)!!)
        val rv = wrong.findViewById<RecyclerView>(R.id.rv_goods)!!
        t.waitFor("the coupon's goods") { (rv.adapter as? CouponGoodsAdapter)?.data?.any { it.goodsId == "g201" } == true }
        click(item(rv, (rv.adapter as CouponGoodsAdapter).data.indexOfFirst { it.goodsId == "g201" }))
        click(wrong.findViewById(R.id.btn_ok)!!)
        t.waitFor("the coupon on the order") { page.mReceiptVM.thirdPartyCouponList.isNotEmpty() }
        assertEquals(listOf("10011"), page.mReceiptVM.thirdPartyCouponList.map { it.discountCode })
        assertEquals(listOf("g201" to 1), ShopCart.getGoodsList().map { it.goodsId to it.checkedNum })

        val again = search(page, "801234567890").findViewById<TextView>(R.id.tv_error_msg)!!
        t.waitFor("the second refusal") { again.isShown }
        assertEquals("券已核销", again.text.toString())
    }
}
