package com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptVM
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/** Job 22 from the start: on the order-meal page a wrong group-buy code is refused, a seed Meituan code is verified and applied. */
@RunWith(RobolectricTestRunner::class)
class CouponVerifyFromStartTest {
    private lateinit var b: Backend

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
        saveOrderMealConfig(OrderMealSet()) // a take-meal switch saved by an earlier test would ask for a number first
    }

    @After
    fun stop() = b.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    @Test
    fun groupBuyCodeIsVerifiedIntoTheCartAndAWrongOneRefused() {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText("1001")
            etWorkNoPwd.setText("1001pw")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        var page: OrderMealFragment? = null
        waitFor("the order-meal page") {
            page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderMealFragment>().firstOrNull { it.isResumed }
            page != null
        }
        // the store's coupon pay types come with a checkout: a cart goes to checkout and back
        val goods = runBlocking { GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first() } }.first
        ShopCart.addGoods(goods.first { it.goodsId == "g102" })
        saveShiftHandOver(true)
        page!!.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        val checkout = { main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<ReceiptFragment>().firstOrNull() }
        waitFor("the checkout page") { checkout()?.view?.findViewById<View>(R.id.btn_back_continue) != null }
        checkout()!!.requireView().findViewById<View>(R.id.btn_back_continue)!!.performClick()
        waitFor("the cart page again") { checkout() == null }
        ShopCart.clear()
        main.findViewById<View>(R.id.btn_coupon_verify)!!.performClick()
        val root = main.window.decorView
        waitFor("the coupon pop") { root.findViewById<EditText>(R.id.et_coupon_code) != null }
        val code = root.findViewById<EditText>(R.id.et_coupon_code)!!
        val error = root.findViewById<TextView>(R.id.tv_error_msg)!!

        code.setText("123456789012")
        root.findViewById<View>(R.id.btn_search)!!.performClick()
        waitFor("the refusal") { error.isShown }
        assertEquals("券码无效", error.text.toString())

        code.setText("801234567890")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the button takes no second tap within 300 ms
        root.findViewById<View>(R.id.btn_search)!!.performClick()
        // the pop's goods list (the page's goods grid is an rv_goods too)
        val pop = generateSequence(code as View) { it.parent as? View }.first { it.findViewById<View>(R.id.rv_goods) != null }
        val rv = pop.findViewById<RecyclerView>(R.id.rv_goods)!!
        waitFor("the coupon's goods") { (rv.adapter as? CouponGoodsAdapter)?.data?.any { it.goodsId == "g201" } == true }
        val tea = (rv.adapter as CouponGoodsAdapter).data.indexOfFirst { it.goodsId == "g201" }
        waitFor("the tea shown") { rv.findViewHolderForAdapterPosition(tea) != null }
        rv.findViewHolderForAdapterPosition(tea)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pop.findViewById<View>(R.id.btn_ok)!!.performClick()
        val receipt = ViewModelProvider(main)[ReceiptVM::class.java]
        waitFor("the coupon on the order") { receipt.thirdPartyCouponList.isNotEmpty() }
        assertEquals(listOf("10011"), receipt.thirdPartyCouponList.map { it.discountCode })
        assertEquals(listOf("g201" to 1), ShopCart.getGoodsList().map { it.goodsId to it.checkedNum })
    }
}
