package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: paying with a member's physical stored-value card, and binding a swiped card to the member, from the checkout page. */
@RunWith(RobolectricTestRunner::class)
class PhysicalCardTest : CheckoutCart() {
    private fun cards() = find<RecyclerView>(R.id.rv)

    /** Picks the member's card in row [row] of the card pop and confirms it. */
    private fun useCard(row: Int) {
        tap(item(cards()!!, row))
        click(find(R.id.btn_ok)!!)
    }

    @Test
    fun theMemberCardPaysTheOrderAndItsBalanceFalls() {
        checkout("13900000001")
        payType("Physical card")
        t.waitFor("the member's cards") { cards()?.adapter?.itemCount == 2 }
        tap(item(cards()!!, 1)) // the empty card (8800000003) is not usable: a tap leaves nothing to pay with it
        useCard(0)
        assertEquals(listOf("8800000001" to "18.5"), vm.payParamsList.map { it.cardNo to it.payAmount })
        pay()
        assertEquals("31.50", b.cardAmount("8800000001"))
    }

    @Test
    fun aSwipedCardIsBoundToTheMemberAndThenPays() {
        checkout("13900000002")
        payType("Physical card") // m2 has no cards: the list is skipped and the swipe pop opens
        t.waitFor("the swipe pop") { find<View>(R.id.et_card_no) != null }
        find<EditText>(R.id.et_card_no)!!.setText("8800000002")
        click(find(R.id.btn_ok)!!)
        t.waitFor("the bound card in m2's list") { cards()?.adapter?.itemCount == 1 }
        assertTrue(b.requests().any { it.path.endsWith("bind-physical-card") && it.params["customerId"] == "m2" })
        useCard(0)
        pay()
        assertEquals("11.50", b.cardAmount("8800000002"))
    }
}
