package com.quanelin.android.qmshopassistant.newreceipt

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.pop.CustomAmountPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.EmployeeMealPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.GuaZhangPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.PayAmountFixPop
import com.ralravex.android.fetch.Response.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 30: on-account (挂账), employee meal, fixed and custom amount payments of the order, each wired as the checkout page wires it. */
@RunWith(RobolectricTestRunner::class)
class AccountPaysTest : CheckoutCart() {
    private fun type(code: String, type: String = "1", face: String? = null) =
        SettlementType().apply { this.code = code; settlementName = "pay $code"; settlementType = type; deductAmount = face }

    private fun pay(code: String, amount: String) = vm.addPayType(PayParamsBean().apply { payAmount = amount; this.code = code; paymentName = "pay $code" })

    private fun keyOk() = find<View>(R.id.xkb)!!.findViewById<View>(com.quanelin.android.xwidget.R.id.tv_ok)!!.performClick()

    private fun paidAt(code: String) {
        val res = vm.paymentComplex().await()
        assertEquals(res.message, Status.SUCCESS, res.status)
        assertEquals("paid", backend.orderStatus(res.data!!.orderNo))
        assertTrue(backend.requests().any { it.path.endsWith("payment-batch") && it.params["orderPayDtoInputList"]!!.contains("\"type\":\"$code\"") })
    }

    @Test
    fun onAccountPaysForAKnownMemberOnly() {
        GuaZhangPayPop(activity, type("10023"), vm.balanceAmount, vm.disUniqIdSort).setOkCallback { (_, amount, who) ->
            vm.addPayType(PayParamsBean().apply { payAmount = amount; code = "10023"; phone = who.mobilePhone; userId = who.customerId; name = who.realName })
        }.showPop()
        waitFor("the on-account pop") { find<View>(R.id.et_code) != null }
        find<EditText>(R.id.et_code)!!.setText("13900000009")
        find<View>(R.id.btn_ok)!!.performClick()
        waitFor("the refusal") { backend.requests().any { it.params["mobile"] == "13900000009" } }
        assertTrue(vm.payParamsList.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the button takes one tap per 300 ms
        find<EditText>(R.id.et_code)!!.setText("13900000001")
        find<View>(R.id.btn_ok)!!.performClick()
        waitFor("the on-account payment") { vm.payParamsList.isNotEmpty() }
        assertEquals("m1" to "18.5", vm.payParamsList[0].userId to vm.payParamsList[0].payAmount)
        paidAt("10023")
    }

    @Test
    fun aCustomAmountAndAnEmployeeMealShareTheOrder() {
        CustomAmountPop(activity, type("10041")).setData(vm.balanceAmount.toString()).setOkCallback { pay("10041", it) }.showPop()
        waitFor("the amount pop") { find<View>(R.id.xkb) != null }
        find<EditText>(R.id.et_amount)!!.setText("10")
        keyOk()
        assertEquals(8.5, vm.balanceAmount, 0.001)
        EmployeeMealPop(activity).setData(vm.balanceAmount.toString()).setOkCallback { pay("10030", it) }.showPop()
        waitFor("the meal pop") { find<View>(R.id.xkb) != null }
        keyOk()
        assertEquals(0.0, vm.balanceAmount, 0.001)
        paidAt("10030")
    }

    @Test
    fun aFixedAmountPaysItsFaceValueTimesTheCount() {
        PayAmountFixPop(activity, vm.balanceAmount, type("10040", "2", "10")).setOkCallback { vm.addPayType(it) }.showPop()
        waitFor("the count pop") { find<View>(R.id.xkb) != null }
        find<EditText>(R.id.et_amount)!!.setText("2")
        keyOk()
        assertEquals(listOf("20" to 2), vm.payParamsList.map { it.payAmount to it.num })
        paidAt("10040")
    }
}
