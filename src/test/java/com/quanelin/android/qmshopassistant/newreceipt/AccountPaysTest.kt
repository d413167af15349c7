/*
 * Pays the checkout order prepared by CheckoutCart with on-account, employee meal, custom-amount
 * and fixed-amount methods. Each test checks the model's pay lines and balance, then the
 * payment-batch request the till sends to the backend.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import android.widget.EditText
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 30: on-account (挂账), employee meal, fixed and custom amount payments of the order, chosen on the checkout page. */
@RunWith(RobolectricTestRunner::class)
class AccountPaysTest : CheckoutCart() {
    /**
     * Pays, then takes orderPayDtoInputList from the last payment-batch request and asserts that
     * each code appears in its JSON text as a type value. Additional types in the request do not
     * fail the check.
     */
    private fun paidBy(vararg codes: String) {
        pay()
        val sent = b.requests().last { it.path.endsWith("payment-batch") }.params["orderPayDtoInputList"]!!
        codes.forEach { assertTrue(sent, sent.contains("\"type\":\"$it\"")) }
    }

    @Test
    fun onAccountPaysForAKnownMemberOnly() {
        checkout()
        payType("On account")
        t.waitFor("the on-account pop") { find<View>(R.id.et_code) != null }
        find<EditText>(R.id.et_code)!!.setText("13900000009")
        click(find(R.id.btn_ok)!!)
        // The unknown mobile is looked up and refused, and no pay line is added.
        t.waitFor("the refusal") { b.requests().any { it.params["mobile"] == "13900000009" } }
        assertTrue(vm.payParamsList.isEmpty())
        find<EditText>(R.id.et_code)!!.setText("13900000001")
        click(find(R.id.btn_ok)!!)
        t.waitFor("the on-account payment") { vm.payParamsList.isNotEmpty() }
        // The known mobile maps to member m1, which pays the whole 18.5 on account.
        assertEquals("m1" to "18.5", vm.payParamsList[0].userId to vm.payParamsList[0].payAmount)
        paidBy("10023")
    }

    @Test
    fun aCustomAmountAndAnEmployeeMealShareTheOrder() {
        checkout()
        payType("Custom amount")
        t.waitFor("the amount pop") { find<View>(R.id.xkb) != null }
        find<EditText>(R.id.et_amount)!!.setText("10")
        keyOk()
        // A custom amount of 10 against the 18.50 order leaves 8.5. The employee meal then takes
        // the rest without an amount being typed.
        assertEquals(8.5, vm.balanceAmount, 0.001)
        payType("Employee meal")
        t.waitFor("the meal pop") { find<View>(R.id.xkb) != null }
        keyOk()
        assertEquals(0.0, vm.balanceAmount, 0.001)
        paidBy("10041", "10030")
    }

    @Test
    fun aFixedAmountPaysItsFaceValueTimesTheCount() {
        checkout()
        payType("Meal voucher")
        t.waitFor("the count pop") { find<View>(R.id.xkb) != null }
        find<EditText>(R.id.et_amount)!!.setText("2")
        keyOk()
        // the face value with its count, counted once: two 10.00 vouchers take 20.00 off the 18.50
        assertEquals(listOf("10" to 2), vm.payParamsList.map { it.payAmount to it.num })
        // The balance goes negative to -1.5, since two vouchers overpay the 18.50 order.
        assertEquals(-1.5, vm.balanceAmount, 0.001)
        paidBy("10040")
    }
}
