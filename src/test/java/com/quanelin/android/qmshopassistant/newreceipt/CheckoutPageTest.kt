package com.quanelin.android.qmshopassistant.newreceipt

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanPayPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.TakeOrderNoPop
import com.quanelin.android.qmshopassistant.databinding.PopTakeOrderNoBinding
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import com.quanelin.android.xwidget.R as XR
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** Jobs 25, 27, 28, 34: the checkout page opened from the order-meal page's cart. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPageTest {
    private lateinit var b: Backend
    private lateinit var main: MainActivity

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
        saveOrderMealConfig(OrderMealSet()) // a take-meal switch saved by an earlier test would ask for a number first
        saveIsAutoRounding(false)
    }

    @After
    fun stop() = b.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    private fun root() = main.window.decorView

    /** Work-number login (the cashier of store s1 unless told), then the main screen with its order-meal page. */
    private fun loginToOrderMeal(store: String = "s1", workNo: String = "2001", pwd: String = "2001pw"): OrderMealFragment {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText(store)
            etWorkNo.setText(workNo)
            etWorkNoPwd.setText(pwd)
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        var page: OrderMealFragment? = null
        waitFor("the order-meal page") {
            page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderMealFragment>().firstOrNull()
            page?.view != null
        }
        return page!!
    }

    private fun receipt() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<ReceiptFragment>().firstOrNull()

    /** Lays out the list [rvId] on the main screen and taps its row showing [text]. */
    private fun tap(rvId: Int, text: String) {
        val rv = root().findViewById<RecyclerView>(rvId)!!
        waitFor("$text in the list") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1280, 800)
            (0 until rv.childCount).any { AppStart.texts(rv.getChildAt(it)).contains(text) }
        }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppStart.texts(it).contains(text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Veg Noodles (12.50) and Green Tea (6.00) in the cart, a shift open, then the cart's checkout button. */
    private fun openCheckout(page: OrderMealFragment, takeNo: String? = null) {
        // the page's goods grid stays empty from the start (no catalogue sync yet): the goods go into the cart directly
        val goods = runBlocking { GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first() } }.first
        ShopCart.addGoods(goods.first { it.goodsId == "g102" })
        ShopCart.addGoods(goods.first { it.goodsId == "g201" })
        saveShiftHandOver(true)
        page.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        takeNo?.let { no ->
            waitFor("the take-meal number pop") { shown<TakeOrderNoPop>(root()) != null }
            PopTakeOrderNoBinding.bind(shown<TakeOrderNoPop>(root())!!.popupImplView).apply { tvNum.setText(no); btnConfirm.performClick() }
        }
        waitFor("the checkout page with the confirmed amount") {
            receipt()?.view?.let { v -> AppStart.texts(v).any { it.contains("18.5") } } == true
        }
    }

    /** The pop of type [T] on screen. */
    private inline fun <reified T : View> shown(v: View): T? = find(v, T::class.java)

    private fun <T : View> find(v: View, c: Class<T>): T? = if (c.isInstance(v)) c.cast(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), c) } }

    /** Taps the pay type named [name] in the page's pay-type list. */
    private fun tapPayType(name: String) = tap(R.id.rv_pay_type, name)

    /** Cash: 20 keyed into the cash pop for the 18.50 due, then the page's pay button. */
    private fun payCash(): String {
        tapPayType("Cash")
        waitFor("the cash pop") { root().findViewById<View>(XR.id.tv_num2) != null }
        // The pop's own keyboard (the page has one too): the nearest view around its change amount that holds keys.
        val change = root().findViewById<TextView>(R.id.tv_change_amount)!!
        val pop = generateSequence(change as View) { it.parent as? View }.first { it.findViewById<View>(XR.id.tv_num2) != null }
        listOf(XR.id.tv_num2, XR.id.tv_zero).forEach { pop.findViewById<View>(it)!!.performClick(); Thread.sleep(120) }
        val shownChange = change.text.toString()
        pop.findViewById<View>(XR.id.tv_ok)!!.performClick()
        receipt()!!.requireView().findViewById<View>(R.id.btn_pay)!!.performClick()
        waitFor("the order paid at the stand-in") { b.lastOrderNo()?.let(b::orderStatus) == "paid" }
        return shownChange
    }

    @Test
    fun cashOverTheAmountPaysTheOrderAndReturnsToAnEmptyCart() {
        openCheckout(loginToOrderMeal())
        assertEquals("1.5", payCash())
        waitFor("the cart page again") { receipt() == null }
        assertEquals(0, ShopCart.sumTotalCount())
    }

    @Test
    fun anEmptyCartOpensNoCheckout() {
        val page = loginToOrderMeal()
        ShopCart.clear()
        saveShiftHandOver(true)
        page.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(receipt())
        assertTrue(b.requests().none { it.path == "assistant/order/confirm" })
    }

    @Test
    fun aDeclinedPayCodeShowsTheFailureAndLeavesTheOrderPayable() {
        openCheckout(loginToOrderMeal())
        tapPayType("Scan code")
        // The scan pop takes the code from the scanner; one starting with the seed's declineAuthCodePrefix (99) is declined.
        waitFor("the scan pop") { shown<ScanPayPop>(root()) != null }
        shown<ScanPayPop>(root())!!.notify(ScanValueBean(value = "991234567890"))
        waitFor("the failure pop") { AppStart.texts(root()).any { it.contains("Payment failed") } }
        assertEquals("unpaid", b.orderStatus(b.lastOrderNo()))
        assertTrue(receipt() != null)
    }

    @Test
    fun theTakeMealNumberAskedAtCheckoutGoesWithTheOrder() {
        // store s2 has the take-meal number switched on (seed isCatcherNo), read by the main screen's start
        val page = loginToOrderMeal("s2", "1001", "1001pw")
        waitFor("the take-meal number on the cart") { page.mBind.inAddCart.inCartRemark.tvTakeNo.isShown }
        openCheckout(page, takeNo = "A12")
        payCash()
        assertEquals("A12", b.requests().last { it.path == "assistant/order/create" }.params["mealTakingDeviceNo"])
    }
}
