package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.databinding.DialogCommonScanBinding
import com.quanelin.android.qmshopassistant.newreceipt.pop.MemberLoginPop
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.item
import com.quanelin.android.qmshopassistant.ordermeal.orderMeal
import com.quanelin.android.qmshopassistant.ordermeal.pop
import com.quanelin.android.qmshopassistant.ordermeal.tap
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import org.junit.After
import org.junit.Before
import standin.Backend

/** From the app's start: Veg Noodles (12.50) and Green Tea (6.00) tapped into the order-meal cart, then the cart's checkout page (18.50 due). */
abstract class CheckoutCart {
    protected lateinit var t: Till
    protected val b: Backend get() = t.b
    protected lateinit var page: ReceiptFragment
    protected val vm: ReceiptVM get() = page.mVm

    /** Settings a test saves before the till starts. */
    protected open fun settings() = saveIsAutoRounding(false)

    @Before
    fun start() {
        t = Till()
        saveOrderMealConfig(OrderMealSet()) // a take-meal switch saved by an earlier test would ask for a number first
        settings()
    }

    /** The cart's checkout, for the member with [phone] logged in on the order-meal page first when given. */
    protected fun checkout(phone: String? = null) {
        val meal = t.orderMeal()
        meal.tap("Noodles", "Veg Noodles")
        click(meal.pop(R.id.btn_confirm)) // its toppings pop
        meal.tap("Drinks", "Green Tea")
        phone?.let {
            click(meal.mBind.inAddCart.inCartMember.btnLogin)
            member(it) { meal.mOrderMealVM.customerInfoLD.value?.mobile == it }
        }
        saveShiftHandOver(true)
        click(meal.mBind.inAddCart.inCartCounter.btnSubmit)
        t.waitFor("the checkout page with the confirmed amount") { receipt()?.view != null && !receipt()!!.mVm.actualPayAmount.value.isNullOrEmpty() }
        page = receipt()!!
        // the member panel's points and coupon rows open their pops through the store's discount types, which the page asks for as it opens
        t.waitFor("the store's pay and discount types") { page.mMainScopeVM.settlementDiscountListObs.value != null }
        before = (root() as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
    }

    /** The screen's views and pops left open before the checkout (the till's quick-password pop among them). */
    private var before = listOf<View>()

    @After
    fun stop() = t.stop()

    private fun receipt() = t.main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<ReceiptFragment>().firstOrNull()

    protected fun root(): View = t.main.window.decorView

    /** The view [id] of the newest pop opened over the checkout page that has one. */
    protected fun <T : View> find(id: Int): T? = (root() as ViewGroup).let { d ->
        (d.childCount - 1 downTo 0).map { d.getChildAt(it) }.filter { it !in before }.firstNotNullOfOrNull { it.findViewById<T>(id) }
    }

    /** Taps the pay type named [name] in the page's pay-type list. */
    protected fun payType(name: String) {
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv_pay_type)!!
        fun at() = (0 until (rv.adapter?.itemCount ?: 0)).firstOrNull { AppStart.texts(item(rv, it)).contains(name) }
        t.waitFor("$name in the pay types") { at() != null }
        tap(item(rv, at()!!))
    }

    /** [phone] keyed into the member pop shown, then the member logged in ([logged] holds). */
    protected fun member(phone: String, logged: () -> Boolean) {
        t.waitFor("the member pop") { find<View>(R.id.et_input_hint) != null }
        val pop = generateSequence(find<View>(R.id.et_input_hint)) { it.parent as? View }.first { it is MemberLoginPop } as MemberLoginPop
        DataBindingUtil.getBinding<DialogCommonScanBinding>(pop.popupImplView)!!.apply {
            etInputHint.setText(phone)
            click(views(keyboard).first { it is TextView && it.text == "确定" })
        }
        t.waitFor("the member logged in", logged)
    }

    protected fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Presses the page's pay button with all paid and waits for the order paid at the stand-in; gives its number. */
    protected fun pay(): String {
        click(page.requireView().findViewById(R.id.btn_pay)!!)
        t.waitFor("the order paid at the stand-in") { b.lastOrderNo()?.let(b::orderStatus) == "paid" }
        return b.lastOrderNo()!!
    }

    /** A tap on a list row (the lists take one tap per 300 ms). */
    protected fun tap(v: View) {
        Thread.sleep(350)
        click(v)
    }

    protected fun enterPassword(pwd: String) {
        find<EditText>(R.id.et_pwd_input)!!.setText(pwd)
        click(find(R.id.btn_ok)!!)
    }

    protected fun keyOk() = click(find<View>(R.id.xkb)!!.findViewById(com.quanelin.android.xwidget.R.id.tv_ok)!!)
}
