/*
 * Covers paying from a member's stored balance on the checkout page: the pay-password check, the
 * amount pop prefilled with what is due, and the balance the backend records afterwards. The
 * member comes in by mobile at checkout, through the page's login button, or after a till recharge
 * that also sets a pay password. One test builds BalancePayPop directly with a proxy ReceiptApi to
 * feed it a balance offer.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BalanceActivityBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.BalancePayPop
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.item
import com.ralravex.android.fetch.model.BaseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** Job 29: paying the order from a member's stored balance behind the member's pay password. */
@RunWith(RobolectricTestRunner::class)
class BalancePayTest : CheckoutCart() {
    @Test
    fun aWrongPasswordIsRefusedTheRightOnePaysAndLowersTheBalance() {
        checkout("13900000001")
        payType("Member balance")
        t.waitFor("the password pop") { find<View>(R.id.et_pwd_input) != null }
        // The first password is refused: the verify request goes out but the balance pop never
        // opens.
        enterPassword("111111")
        t.waitFor("the refusal") { b.requests().any { it.path.endsWith("verify-pay-password") } }
        assertNull(find<View>(R.id.xkb))
        enterPassword("123456")
        t.waitFor("the balance pop") { find<View>(R.id.xkb) != null }
        // The amount pop offers the full 18.5 that is due.
        assertEquals("18.5", find<EditText>(R.id.et_amount)!!.text.toString())
        keyOk()
        pay()
        // The balance reads 81.50 after paying 18.50, so m1 held 100.00 before.
        assertEquals("81.50", b.memberBalance("m1"))
    }

    @Test
    fun aMemberLoggedInOnTheCheckoutPagePaysByBalance() {
        checkout()
        // The member logs in from the page's button instead of at checkout, and member() waits on
        // the given condition.
        click(page.requireView().findViewById(R.id.btn_login)!!)
        member("13900000001") { vm.customerInfo?.mobile == "13900000001" }
        payType("Member balance")
        t.waitFor("the password pop") { find<View>(R.id.et_pwd_input) != null }
        enterPassword("123456")
        t.waitFor("the balance pop") { find<View>(R.id.xkb) != null }
        keyOk()
        pay()
        assertEquals("81.50", b.memberBalance("m1"))
    }

    @Test
    fun aMemberShortOfBalanceIsRechargedAtTheTillThenPaysByBalance() {
        checkout("13900000002")
        click(page.requireView().findViewById(R.id.btn_recharge)!!)
        t.waitFor("the packages") { (find<RecyclerView>(R.id.rv)?.adapter?.itemCount ?: 0) > 0 }
        // Chooses the first recharge package and pays it in cash with 150 through the money
        // keyboard's confirm key.
        tap(item(find(R.id.rv)!!, 0).findViewById(R.id.cl_content)!!)
        t.waitFor("the pay pop") { find<View>(R.id.moneyKeyboard) != null }
        click(find<View>(R.id.btn_cash_pay)!!)
        find<EditText>(R.id.et_cash)!!.setText("150")
        click(views(find(R.id.moneyKeyboard)!!).first { it is TextView && it.text == "确定" })
        // After the recharge the pay-password setting opens. The SMS code it needs is read back
        // from the backend.
        t.waitFor("the pay-password setting") { find<View>(R.id.et_pwd_again) != null }
        click(find(R.id.btn_send_code)!!)
        t.waitFor("the sms code") { b.lastSmsCode() != null }
        find<EditText>(R.id.et_code)!!.setText(b.lastSmsCode())
        listOf(R.id.et_pwd, R.id.et_pwd_again).forEach { find<EditText>(it)!!.setText("654321") }
        click(find(R.id.btn_ok)!!)
        // Balance pay lines carry code 4.
        t.waitFor("the balance payment") { vm.payParamsList.any { it.code == "4" } }
        assertEquals("18.5", vm.payParamsList.single().payAmount)
        pay()
        // If m2 starts at 0.00, as the last test shows, ending at 91.50 means the recharge
        // credited 110.00 before the 18.50 was paid.
        assertEquals("91.50", b.memberBalance("m2"))
    }

    @Test
    fun aBalanceDiscountCheckedAtOpenIsTakenOffTheAmountOffered() {
        checkout()
        // the stand-in offers no balance activity: this one (2 off, no threshold) is the backend's answer
        val offer = BalanceActivityBean().apply { activityId = "ba1"; activityName = "Balance pay 2 off"; amount = "2" }
        // Every method of this proxy returns the same BaseData holding the offer, whatever is
        // called.
        val api = Proxy.newProxyInstance(ReceiptApi::class.java.classLoader, arrayOf(ReceiptApi::class.java)) { _, _, _ -> BaseData(data = offer) } as ReceiptApi
        var paid: String? = null
        // The pop gets 18.5 due and a 100 balance. No password is entered, and the amount pop is
        // awaited straight away.
        BalancePayPop(t.main, 18.5, CustomerInfoBean(customerId = "m1", balance = "100", isNotVerifyPwd = true), 0, api, emptyMap(), mutableListOf(), true)
            .setOkCallback { amount, _ -> paid = amount }.showPop()
        t.waitFor("the balance pop") { find<View>(R.id.xkb) != null }
        // 18.5 due minus the 2 off gives the 16.5 offered, and the callback receives that same
        // string.
        assertEquals("16.5", find<EditText>(R.id.et_amount)!!.text.toString())
        keyOk()
        assertEquals("16.5", paid)
    }

    @Test
    fun aMemberWithoutBalanceIsRefusedAndTheOrderStaysPayable() {
        checkout("13900000002")
        payType("Member balance")
        t.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == page.getString(R.string.balance_is_zero) }
        // The pay amounts still sum to 0.0. sumOf over an empty list also gives 0.0.
        assertEquals(0.0, vm.payParamsList.sumOf { it.payAmount!!.toDouble() }, 0.0)
        assertEquals("0.00", b.memberBalance("m2"))
    }
}
