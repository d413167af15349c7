/*
 * Tests member login and registration on the order-meal page through the real pops. enter() taps
 * the cart's login button, finds the MemberLoginPop in the main window's view tree, keys in a code
 * and presses the on-screen confirm key. Results are read from customerInfoLD through member() and
 * from the cart's member views. One test calls getUserInfo on the page's customerLoginRegister
 * directly and observes customerInfoChange. Every test calls login() first, because page is
 * assigned only there.
 */
package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.databinding.AdapterMemberLoginListBinding
import com.quanelin.android.qmshopassistant.databinding.DialogCommonScanBinding
import com.quanelin.android.qmshopassistant.databinding.PopRegisterMemberBinding
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.MemberLoginPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.RegisterMemberPop
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.orderMeal
import com.quanelin.android.qmshopassistant.tools.getRolePowerPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 21 from the app's start: the order-meal page's member-login button finds members by phone or phone tail, registers new ones; the cart shows the member until logged out. */
@RunWith(RobolectricTestRunner::class)
class CustomerLoginRegisterTest {
    private lateinit var t: Till
    private lateinit var page: OrderMealFragment

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    /**
     * Null before any member is found and again after logout; the cast lets tests read balance,
     * mobile and nickName.
     */
    private fun member() = page.mOrderMealVM.customerInfoLD.value as CustomerInfoBean?

    /** Signs [workNo] in at store s1 and waits for the role's powers (the member button asks for hydl). */
    private fun login(workNo: String) {
        page = t.orderMeal(workNo, "${workNo}pw", "s1")
        t.waitFor("the role's powers") { getRolePowerPermissions().isNotEmpty() }
    }

    /**
     * Depth-first list of v and all its descendants, each parent before its children; a view that
     * is not a ViewGroup yields only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The pop of type [T] now shown on the main screen. */
    private inline fun <reified T : View> shown(): T? = views(t.main.window.decorView).filterIsInstance<T>().lastOrNull()

    /**
     * Returns the first match in depth-first order, or null when no TextView shows exactly label.
     */
    private fun key(v: View, label: String): View? = views(v).firstOrNull { it is TextView && it.text == label }

    /** The cart's member-login button: the pop opens, [code] is keyed in and confirmed. */
    private fun enter(code: String): DialogCommonScanBinding {
        click(page.mBind.inAddCart.inCartMember.btnLogin)
        // getBinding returns the binding already attached to the pop's inflated content, or null,
        // which the !! turns into a failure.
        val b = DataBindingUtil.getBinding<DialogCommonScanBinding>(shown<MemberLoginPop>()!!.popupImplView)!!
        b.etInputHint.setText(code)
        key(b.keyboard, "确定")!!.performClick()
        return b
    }

    @Test
    fun memberFoundByPhoneIsShownOnTheCartUntilLoggedOut() {
        login("1001")
        val cart = page.mBind.inAddCart.inCartMember
        enter("13900000001")
        t.waitFor("the member on the cart") { cart.clMember.isShown && cart.tvMemberName.text.toString() == "Zhao" }
        assertEquals("100.00", member()!!.balance)
        assertFalse(cart.btnLogin.isShown)
        click(cart.btnLoginOut)
        assertNull(member())
        assertEquals(listOf(false, true, ""), listOf(cart.clMember.isShown, cart.btnLogin.isShown, cart.tvMemberName.text.toString()))
    }

    @Test
    fun unknownPhoneSaysSoAndPhoneTailListsToPick() {
        login("1001")
        enter("13911112222")
        // The phone lookup answers asynchronously, so the toast is polled; startsWith accepts any
        // text after the fixed prefix.
        t.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("未查询到会员信息") == true }
        assertNull(member())
        // A four-digit code goes to the tail search, whose results are read from the RecyclerView
        // in the pop's partSearchMember area.
        val list = enter("0002").partSearchMember.getChildAt(0) as RecyclerView
        t.waitFor("the list") { list.adapter!!.itemCount == 1 }
        // The list's rows are only created once it is measured and laid out, so this step is
        // needed before child 0 exists.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        AdapterMemberLoginListBinding.bind(list.getChildAt(0)).apply {
            assertEquals("Qian", tvVipName.text.toString())
            cl.performClick()
        }
        t.waitFor("the member picked") { member()?.mobile == "13900000002" }
    }

    @Test
    fun newMemberRegisteredWithTheSmsCodeIsLoggedInAndThenFound() {
        login("1001")
        click(page.mBind.inAddCart.inCartMember.btnLogin)
        DataBindingUtil.getBinding<DialogCommonScanBinding>(shown<MemberLoginPop>()!!.popupImplView)!!.tvRegisterMember.performClick()
        val b = PopRegisterMemberBinding.bind(shown<RegisterMemberPop>()!!.popupImplView)
        b.etPhone.setText("13900000099")
        b.etMemberName.setText("Sun")
        b.tvGetCode.performClick()
        t.waitFor("the SMS code") { t.b.lastSmsCode() != null }
        // Chooses a code certain to differ from the one sent: 000000, or 111111 if the backend
        // happened to send 000000.
        b.etMobileCode.setText("000000".takeIf { it != t.b.lastSmsCode() } ?: "111111")
        b.tvRegister.performClick()
        t.waitFor("the refusal") { b.tvTip.text == "验证码错误" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the button takes no second tap within 300 ms
        b.etMobileCode.setText(t.b.lastSmsCode())
        b.tvRegister.performClick()
        t.waitFor("the new member") { member()?.mobile == "13900000099" }
        assertEquals("Sun", member()!!.nickName)
        // Logging out first means the next lookup proves the member was stored on the backend, not
        // just kept from registration.
        click(page.mBind.inAddCart.inCartMember.btnLoginOut)
        enter("13900000099")
        t.waitFor("the member found") { member()?.nickName == "Sun" }
    }

    /** The checkout's scan pay asks this way: the payer's code stands for an open id, and that for a member or none. */
    @Test
    fun paymentCodeFindsItsMemberOrNone() {
        login("1001")
        val register = page.customerLoginRegister
        var got: CustomerInfoWrapper? = null
        register.customerInfoChange.observe(page) { got = it }
        register.getUserInfo("134567890123456781", isPayCode = true)
        t.waitFor("the member") { got != null }
        assertEquals(listOf(true, "Zhao", "SC456781"), listOf(got!!.isFromWxOpenId, got!!.data?.nickName, got!!.scenceNo))
        // got is reset so the wait below sees the second answer and not the first. That answer
        // still comes with isFromWxOpenId set and a scene number, but with no member data.
        got = null
        register.getUserInfo("134567890123450000", isPayCode = true)
        t.waitFor("the answer") { got != null }
        assertEquals(listOf(true, null, "SC450000"), listOf(got!!.isFromWxOpenId, got!!.data, got!!.scenceNo))
    }

    @Test
    fun phoneTailSearchNeedsItsPower() {
        login("2001")
        enter("0001")
        // Worker 2001's role lacks the tail-search power, so the refusal comes only as a toast and
        // no list is opened.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_hsw_permission), ShadowToast.getTextOfLatestToast())
    }
}
