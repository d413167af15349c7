/*
 * Sells gift cards from the member panel of the order-meal cart and checks the payment against the
 * backend reached through `t.b`. open logs a member in through the member pop's own keyboard, then
 * opens the member's property pop and its gift-card button. It waits until the card list shows two
 * rows. buyTwoCardsWith adds the first card twice, picks the first pay method and hands the code
 * to the scan pop. The tests then read the latest toast and the order status on the backend.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.databinding.DialogCommonScanBinding
import com.quanelin.android.qmshopassistant.newreceipt.pop.MemberLoginPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanPayPop
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.orderMeal
import com.quanelin.android.qmshopassistant.ordermeal.pop.CustomerPropertyPop
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.tools.getRolePowerPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 23 (sell) from the app's start: the cart's member panel (a member logged in) opens the gift-card pop, paid by the customer's pay code. */
@RunWith(RobolectricTestRunner::class)
class GiftCardSaleTest {
    private lateinit var t: Till
    private val backend get() = t.b
    private val activity get() = t.main

    /** Logs member 13900000001 in on the order-meal page's cart and opens the gift-card pop from the member panel. */
    @Before
    fun open() {
        t = Till()
        val page = t.orderMeal("1001", "1001pw", "s1")
        t.waitFor("the role's powers") { getRolePowerPermissions().isNotEmpty() }
        val cart = page.mBind.inAddCart.inCartMember
        click(cart.btnLogin)
        // The last MemberLoginPop in tree order is taken as the newest one on screen.
        val scan = DataBindingUtil.getBinding<DialogCommonScanBinding>(views(root()).filterIsInstance<MemberLoginPop>().last().popupImplView)!!
        scan.etInputHint.setText("13900000001")
        // The keyboard's OK key is found by its label text.
        views(scan.keyboard).first { it is TextView && it.text == "确定" }.performClick()
        t.waitFor("the member on the cart") { page.mOrderMealVM.customerInfoLD.value?.mobile == "13900000001" } // the panel shows before any login
        click(cart.clMember)
        // The member panel opens the property pop, whose gift-card button opens the card list.
        click(views(root()).filterIsInstance<CustomerPropertyPop>().last().findViewById(R.id.tv_buy_gift_card)!!)
        waitFor("the theme's two cards") { rows(R.id.rv_card_list).adapter?.itemCount == 2 }
    }

    @After
    fun stop() = t.stop()

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun root() = activity.window.decorView

    private fun rows(id: Int): RecyclerView {
        // When the list is not on screen, an empty RecyclerView is returned, so itemCount checks
        // read null and the wait keeps polling. Otherwise the list is laid out at 1280x800 so its
        // holders are bound.
        val rv = root().findViewById<RecyclerView>(id) ?: return RecyclerView(activity)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1280, 800)
        return rv
    }

    /** The scan pop on screen: the scanner hands its code to it. */
    private fun scanPop(v: View): ScanPayPop? = views(v).filterIsInstance<ScanPayPop>().lastOrNull()

    /** Two of the 90.00 card, then the scan pay type with the customer's pay code. */
    private fun buyTwoCardsWith(payCode: String) {
        repeat(2) {
            rows(R.id.rv_card_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_add)!!.performClick()
            // The pause keeps the two taps on the add button apart, as the lists take one tap per
            // 300 ms.
            Thread.sleep(350)
        }
        // The first pay-method row is the one expected to open the scan pop.
        rows(R.id.rv_method).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the scan pop") { scanPop(root()) != null }
        scanPop(root())!!.notify(ScanValueBean(value = payCode))
    }

    @Test
    fun aPayCodePaysTheGiftCardOrder() {
        buyTwoCardsWith("134567890123456781")
        waitFor("the pay success") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.pay_success) }
        assertEquals("paid", backend.orderStatus(backend.lastOrderNo()))
        val pay = backend.requests().last { it.path == "assistant/pay/center/payment-info-batch" }
        // Two of the 90.00 card give a payAmount of "180". The full parameter is the failure
        // message.
        assertTrue(pay.params["orderPayDtoInputList"], pay.params["orderPayDtoInputList"]!!.contains("\"payAmount\":\"180\""))
    }

    @Test
    fun aDeclinedPayCodeLeavesTheGiftCardOrderUnpaid() {
        buyTwoCardsWith("991234567890")
        waitFor("the pay failure") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.pay_error) }
        assertEquals("unpaid", backend.orderStatus(backend.lastOrderNo()))
        // After the decline, the card list is still on screen.
        assertTrue(root().findViewById<View>(R.id.rv_card_list)!!.isShown)
    }
}
