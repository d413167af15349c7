/*
 * Runs card payments against an EftStandIn listening on FetchLocalEft.PORT. settings() turns auto
 * rounding off, sets the Octopus type to 0 and stores the terminal's host as eft_pos_ip before
 * checkout. Tests assert on both the till's pay lines and the sales the terminal recorded. The
 * cases cover a decline, a lost answer recovered by retrieval, a void, and both Octopus settings.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptBillAdapter
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.FetchLocalEft
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.item
import com.quanelin.android.qmshopassistant.tools.saveEFTOctopusType
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.ralravex.android.tools.SharedPreferencesTools
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.EftStandIn

/** Job 32: card sale, retrieval and void on the EFT terminal (EDC and Octopus) that the till's EFT setting points at. */
@RunWith(RobolectricTestRunner::class)
class CardTerminalTest : CheckoutCart() {
    /**
     * Opened when the test instance is built, before settings() points the till at its host, and
     * closed after each test.
     */
    private val eft = EftStandIn(FetchLocalEft.PORT)

    /**
     * Overrides CheckoutCart's settings hook, which runs before checkout. With rounding off, the
     * sale amount is asserted below as exactly 18.50.
     */
    override fun settings() {
        saveIsAutoRounding(false)
        saveEFTOctopusType(0)
        SharedPreferencesTools.getInstance().putString("eft_pos_ip", EftStandIn.HOST)
    }

    @After
    fun terminal() = eft.close()

    /**
     * Returns null while no error text view is shown.
     */
    private fun error() = find<TextView>(R.id.tv_error_msg)?.text?.toString()

    /** The terminal's payment line of the order (its answer kept in extra). */
    private fun cardPay() = vm.payParamsList.single { it.code == "10031" || it.code == "10032" }

    @Test
    fun aCardSaleOnTheTerminalPaysTheOrder() {
        checkout()
        payType("EFTPOS card")
        t.waitFor("the terminal's approval") { vm.payParamsList.isNotEmpty() }
        assertTrue(cardPay().extra!!.contains("\"INVOICE\":\"000001\""))
        // The terminal recorded invoice 000001 as an EDC sale of 18.50.
        assertEquals("18.50" to "EDC", eft.sale("000001").let { it["AMT"].asString to it["TYPE"].asString })
        pay()
    }

    @Test
    fun aDeclinedCardLeavesTheOrderPayableAndALostAnswerIsRetrieved() {
        checkout()
        eft.declineResp = "51"
        payType("EFTPOS card")
        t.waitFor("the decline") { error() == "DECLINED-RESP 51" }
        eft.declineResp = null
        // The next sale is approved on the terminal but its answer never reaches the till, so the
        // till shows an error and adds no pay line.
        eft.dropNextAnswer = true
        click(find(R.id.btn_cancel)!!)
        payType("EFTPOS card")
        t.waitFor("the lost answer") { !error().isNullOrEmpty() }
        assertTrue(vm.payParamsList.isEmpty())
        // One sale exists on the terminal. Retrieval fetches that sale instead of selling again,
        // so the count stays at 1.
        assertEquals(1, eft.sales())
        tap(find(R.id.btn_retrieval)!!)
        t.waitFor("the sale retrieved") { vm.payParamsList.isNotEmpty() }
        assertEquals(1, eft.sales())
        pay()
    }

    @Test
    fun revokingTheCardLineVoidsTheSaleOnTheTerminal() {
        checkout()
        payType("EFTPOS card")
        t.waitFor("the terminal's approval") { vm.payParamsList.isNotEmpty() }
        val bill = page.requireView().findViewById<RecyclerView>(R.id.rv_bill)!!
        // The bill row for the card line is found by its item id, 10031.
        val row = (bill.adapter as ReceiptBillAdapter).data.indexOfFirst { it.item?.id == "10031" }
        tap(item(bill, row).findViewById<View>(R.id.btn_operate)!!)
        t.waitFor("the void") { vm.payParamsList.isEmpty() }
        assertTrue(eft.sale("000001").has("VOID"))
        // Passes either when no order number exists or when that order is still unpaid.
        assertEquals("unpaid", b.lastOrderNo()?.let(b::orderStatus) ?: "unpaid")
    }

    @Test
    fun octopusGoesToTheTerminalAppOrInCardModeToTheTerminal() {
        checkout()
        payType("Octopus") // app-to-app mode (NRR): no terminal app on this till
        t.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "EFT terminal not found" }
        assertTrue(vm.payParamsList.isEmpty())
        // Octopus type 1 sends the payment to the terminal itself, which records it with TYPE set
        // to OCTOPUS.
        saveEFTOctopusType(1)
        payType("Octopus")
        t.waitFor("the terminal's approval") { vm.payParamsList.isNotEmpty() }
        assertEquals("OCTOPUS", eft.sale("000001")["TYPE"].asString)
        pay()
    }
}
