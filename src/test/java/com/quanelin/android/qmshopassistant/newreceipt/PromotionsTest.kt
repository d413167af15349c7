/*
 * Drives the checkout page from the 18.50 order through its activity, coupon and points pops and
 * checks the due amount the view model confirms after each pick. Each test calls checkout(), with
 * a member's phone number where the pop needs one, opens a pop from the page, waits for it, picks
 * a row with pick and then waits on due. The points test also pays in cash and reads the usePoint
 * value the order request carried. Two tests check that no pop outlives its reason: a coupon list
 * carried over from the previous member, and a picker opened after its page was left.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.item
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 26: the 18.50 due lowered by a marketing activity, a member's coupon and points, each picked on the checkout page. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest : CheckoutCart() {
    /** In the newest pop: [count] of its rows can be picked, the row showing [text] is ticked, then OK. */
    private fun pick(rvId: Int, countId: Int, count: String, text: String) {
        val rv = find<RecyclerView>(rvId)!!
        // Finds the index of the first row whose title contains text, or null while that row is
        // not there yet. The adapter count is read again on each call, so rows that arrive later
        // are seen.
        fun at() = (0 until (rv.adapter?.itemCount ?: 0)).firstOrNull { item(rv, it).findViewById<TextView>(R.id.tv_title)!!.text.contains(text) }
        t.waitFor("$text in the pop") { at() != null }
        // The count label is read only after the wanted row has shown, so the pop has finished
        // loading, and it is compared as exact text.
        assertEquals(count, find<TextView>(countId)!!.text.toString())
        tap(item(rv, at()!!))
        click(find(R.id.btn_ok)!!)
    }

    /**
     * This is an exact string compare, so the due must be formatted with two decimals, for example
     * 16.50 and not 16.5.
     */
    private fun due(amount: String) = t.waitFor("$amount due") { vm.actualPayAmount.value == amount }

    @Test
    fun anActivityTheOrderMeetsLowersTheAmountByItsRule() {
        checkout()
        t.waitFor("the activities") { page.requireView().findViewById<View>(R.id.in_receipt_activity)!!.isShown }
        click(page.requireView().findViewById(R.id.btn_chose_activity)!!)
        t.waitFor("the activity pop") { find<View>(R.id.rv_activity) != null }
        pick(R.id.rv_activity, R.id.tv_all_count, "2", "Spend 15 save 2") // spend 50 is not met by 18.50
        // 18.50 less the 2 of the spend-15 rule gives 16.50.
        due("16.50")
    }

    @Test
    fun aChosenCouponOfTheMemberLowersTheAmount() {
        checkout("13900000001")
        click(page.requireView().findViewById(R.id.ll_coupon)!!)
        t.waitFor("the coupon pop") { find<View>(R.id.rv_coupon) != null }
        pick(R.id.rv_coupon, R.id.tv_remind, "1", "3 off over 15") // the Milk Tea coupon has no goods in this order
        // 18.50 less the coupon's 3 gives 15.50.
        due("15.50")
    }

    @Test
    fun aMemberWithoutCouponsIsShownNoneOfTheLastMembersCoupons() {
        checkout("13900000001")
        click(page.requireView().findViewById(R.id.ll_coupon)!!)
        t.waitFor("the first member's coupons") { find<RecyclerView>(R.id.rv_coupon)?.adapter?.itemCount == 2 }
        // The pop is cancelled and its close is awaited, so the later lookup of rv_coupon cannot
        // find the first member's pop.
        click(find(R.id.btn_cancel)!!)
        t.waitFor("the pop closed") { find<View>(R.id.rv_coupon) == null }
        click(page.requireView().findViewById(R.id.btn_login)!!) // the member leaves the order
        click(page.requireView().findViewById(R.id.btn_login)!!)
        // The block passed to member is the condition that the view model now holds the second
        // member's mobile, so the coupons are then opened for that member only.
        member("13900000002") { vm.customerInfo?.mobile == "13900000002" }
        click(page.requireView().findViewById(R.id.ll_coupon)!!)
        // The empty-list notice comes first and the pop still opens; its count of 0 shows the
        // first member's two coupons were not reused.
        t.waitFor("the empty list's notice") { ShadowToast.getTextOfLatestToast() == page.getString(R.string.coupon_list_empty) }
        t.waitFor("the coupon pop") { find<View>(R.id.rv_coupon) != null }
        assertEquals(0, find<RecyclerView>(R.id.rv_coupon)!!.adapter!!.itemCount)
    }

    @Test
    fun leavingTheCheckoutWhileTheCouponsLoadOpensNoPicker() {
        checkout("13900000001")
        // While b's monitor is held, both the coupon click and the back click run, so the page is
        // left before any coupon answer can come back.
        synchronized(b) { // the stand-in answers no request until the page is left
            page.requireView().findViewById<View>(R.id.ll_coupon)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            page.requireView().findViewById<View>(R.id.btn_back_continue)!!.performClick()
        }
        // Idling, a real sleep, then idling again give the released answer time to arrive on its
        // background thread and be posted to the main looper; a late picker would appear only
        // after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(null, find<View>(R.id.rv_coupon))
    }

    @Test
    fun pointsLowerTheAmountAndTheOrderIsCreatedWithIt() {
        checkout("13900000001")
        click(page.requireView().findViewById(R.id.ll_point)!!)
        t.waitFor("the points pop") { find<View>(R.id.xkb) != null }
        keyOk() // all 250 points, 100 a yuan
        // 250 points at 100 a yuan take 2.50 off 18.50, leaving 16.00.
        due("16.00")
        payType("Cash")
        t.waitFor("the cash pop") { find<View>(R.id.tv_change_amount) != null }
        keyOk() // the 16.00 due, which covers the order at the stand-in
        pay()
        // The last create request is read, so the points checked are the ones the paid order
        // carried.
        assertEquals("250", b.requests().last { it.path == "assistant/order/create" }.params["usePoint"])
    }
}
