/*
 * Drives the till's order-meal page through its cart checkout and checks the checkout page, its
 * refusals and its payments against the backend reached through `t.b`. Each test logs in with
 * loginToOrderMeal, fills the cart directly with fillCart, and presses the cart's submit button.
 * It then either waits for a ReceiptFragment showing the 18.5 total (openCheckout) or asserts that
 * none opened (refused). Payments tap a pay type in the laid-out list and finish with the cash
 * pop's keys or a scanned code, then wait until the backend reports the last order paid. Pops are
 * found by walking the decor view for an instance of their class. start and stop reset values
 * saved between tests, so one test's settings do not carry into the next.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.cashier.ui.FreePayDialog
import com.quanelin.android.qmshopassistant.databinding.PopDisCustomBinding
import com.quanelin.android.qmshopassistant.databinding.PopStockCheckBinding
import com.quanelin.android.qmshopassistant.databinding.PopPosPermissionBinding
import com.quanelin.android.qmshopassistant.pospermission.pop.PosPermissionPop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.ordermeal.pop.StockCheckPop
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.tools.saveRoundingType
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.newreceipt.pop.DisCustomPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanPayPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.TakeOrderNoPop
import com.quanelin.android.qmshopassistant.databinding.PopTakeOrderNoBinding
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import com.quanelin.android.xwidget.R as XR
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 25, 27, 28, 34: the checkout page opened from the order-meal page's cart. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPageTest {
    private lateinit var t: Till
    /**
     * Read through t on each access, so it always refers to the till made by the current test's
     * start.
     */
    private val b get() = t.b
    private val main get() = t.main

    @Before
    fun start() {
        t = Till()
        saveOrderMealConfig(OrderMealSet()) // a take-meal switch saved by an earlier test would ask for a number first
        // With auto-rounding off, the confirmed amount stays at exactly 18.50.
        // aWholeOrderDiscountAndTheRoundingLowerTheConfirmedAmount turns it back on before it
        // opens the checkout.
        saveIsAutoRounding(false)
    }

    @After
    fun stop() {
        // Writes the stored pay-success voice flag back to true before the till stops, since
        // aPaySuccessVoiceTurnedOffInTheSettingsIsNotPlayed switches that voice off.
        MMKVUtils.saveBooleanValue("pay_success_voice", true)
        t.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    /**
     * Every search for pops and lists in this class starts from the main activity's decor view.
     */
    private fun root() = main.window.decorView

    /** Work-number login (the cashier of store s1 unless told), then the main screen with its order-meal page. */
    private fun loginToOrderMeal(workNo: String = "2001", pwd: String = "2001pw", store: String = "s1"): OrderMealFragment {
        t.login(workNo, pwd, store)
        var page: OrderMealFragment? = null
        waitFor("the order-meal page") {
            // Only the children of the top-level fragments are searched, so the order-meal page is
            // expected one level down. page is assigned inside the poll so the fragment found on
            // the successful check is the one returned.
            page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderMealFragment>().firstOrNull()
            page?.view != null
        }
        return page!!
    }

    /**
     * Looks at the top-level fragments and their children, so the checkout page is found at either
     * level. Null once the checkout has closed, which the tests use to mean they are back on the
     * cart page.
     */
    private fun receipt() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<ReceiptFragment>().firstOrNull()

    /** Lays out the list [rvId] on the main screen and taps its row showing [text]. */
    private fun tap(rvId: Int, text: String) {
        val rv = root().findViewById<RecyclerView>(rvId)!!
        waitFor("$text in the list") {
            // Measuring and laying out at 1280x800 on every poll makes the RecyclerView bind rows
            // for items that arrived since the last check. Without it, childCount can stay 0 and
            // the text is never found.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1280, 800)
            (0 until rv.childCount).any { AppStart.texts(rv.getChildAt(it)).contains(text) }
        }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppStart.texts(it).contains(text) }.performClick()
        // Runs the work the click posted to the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Veg Noodles (12.50) and Green Tea (6.00) in the cart, a shift open. */
    private fun fillCart() {
        // the page's goods grid stays empty from the start (no catalogue sync yet): the goods go into the cart directly
        val goods = runBlocking { GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first() } }.first
        // Cleared first so only the two goods below make up the 18.50 total (12.50 + 6.00).
        ShopCart.clear()
        ShopCart.addGoods(goods.first { it.goodsId == "g102" })
        ShopCart.addGoods(goods.first { it.goodsId == "g201" })
        // Marks a shift open so the submit is not stopped by the shift tip.
        // withNoShiftOpenTheCheckoutAsksForOne sets it back to false after calling fillCart.
        saveShiftHandOver(true)
    }

    /** The cart filled, then its checkout button. */
    private fun openCheckout(page: OrderMealFragment, takeNo: String? = null) {
        fillCart()
        page.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        // When a number is given, the submit opens the take-meal pop first. The number is typed
        // there and confirmed before the checkout page can appear.
        takeNo?.let { no ->
            waitFor("the take-meal number pop") { shown<TakeOrderNoPop>(root()) != null }
            PopTakeOrderNoBinding.bind(shown<TakeOrderNoPop>(root())!!.popupImplView).apply { tvNum.setText(no); btnConfirm.performClick() }
        }
        waitFor("the checkout page with the confirmed amount") {
            // Matching "18.5" also matches a shown "18.50", so either form of the total passes.
            receipt()?.view?.let { v -> AppStart.texts(v).any { it.contains("18.5") } } == true
        }
    }

    /** After the cart's checkout button no checkout page opens; the price was asked [confirms] times (the stock check). */
    private fun refused(page: OrderMealFragment, confirms: Int = 0) {
        // Lets two seconds of posted and delayed work run, so a checkout that would open late
        // still shows up before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(receipt())
        assertTrue(page.isVisible)
        // 0 means the checkout was refused before the price was confirmed with the backend. The
        // stock test passes 1 because its refusal comes after one confirm request.
        assertEquals(confirms, b.requests().count { it.path == "assistant/order/confirm" })
    }

    /** The pop of type [T] on screen. */
    private inline fun <reified T : View> shown(v: View): T? = find(v, T::class.java)

    /**
     * Depth-first search that checks the view itself before its children. It returns the first
     * match in child order, or null when none is found.
     */
    private fun <T : View> find(v: View, c: Class<T>): T? = if (c.isInstance(v)) c.cast(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), c) } }

    /** Taps the pay type named [name] in the page's pay-type list. */
    private fun tapPayType(name: String) = tap(R.id.rv_pay_type, name)

    /** Cash: 20 keyed into the cash pop for the 18.50 due, then the page's pay button. */
    private fun payCash(): String {
        tapPayType("Cash")
        // The cash pop is taken as open once a tv_num2 key is anywhere on screen.
        waitFor("the cash pop") { root().findViewById<View>(XR.id.tv_num2) != null }
        // The pop's own keyboard (the page has one too): the nearest view around its change amount that holds keys.
        val change = root().findViewById<TextView>(R.id.tv_change_amount)!!
        // The page has its own keyboard, so keys are looked up only inside the nearest ancestor of
        // the change amount that holds a tv_num2 key. Searching from the root could press the
        // page's keys instead.
        val pop = generateSequence(change as View) { it.parent as? View }.first { it.findViewById<View>(XR.id.tv_num2) != null }
        // Presses 2 then 0, keying 20 against the 18.50 due.
        listOf(XR.id.tv_num2, XR.id.tv_zero).forEach { pop.findViewById<View>(it)!!.performClick(); Thread.sleep(120) }
        // Read before OK closes the pop. For 20 keyed against 18.50, the change is 1.5, which the
        // cash test expects.
        val shownChange = change.text.toString()
        pop.findViewById<View>(XR.id.tv_ok)!!.performClick()
        receipt()!!.requireView().findViewById<View>(R.id.btn_pay)!!.performClick()
        waitFor("the order paid at the stand-in") { b.lastOrderNo()?.let(b::orderStatus) == "paid" }
        return shownChange
    }

    @Test
    fun theFreePayDialogIsShownAgainAfterTheScreenIsRebuiltAndClosesFromItsIcon() {
        // A bare FragmentActivity hosts the dialog, so no till login is needed for this test.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        FreePayDialog {}.show(screen.get().supportFragmentManager, "free_pay")
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, the dialog found under the same tag is the one the fragment manager
        // restored. The close icon must still dismiss it.
        screen.recreate()
        val shown = screen.get().supportFragmentManager.findFragmentByTag("free_pay") as FreePayDialog
        shown.requireView().findViewById<View>(R.id.iv_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("free_pay"))
        // Moves the recreated activity through pause, stop and destroy so it does not outlive the
        // test.
        screen.pause().stop().destroy()
    }

    @Test
    fun cashOverTheAmountKicksTheDrawerPaysTheOrderAndReturnsToAnEmptyCart() {
        val printer = PrinterStandIn(9100)
        try {
            val page = loginToOrderMeal()
            // Connects the print manager over wifi to the printer created above. The wait then
            // holds until a device is registered.
            PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
            waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
            (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
            openCheckout(page)
            assertEquals("1.5", payCash())
            // windowed(3) checks every run of three consecutive received bytes for the expected
            // sequence.
            waitFor("the drawer kick") { printer.bytes().toList().windowed(3).contains(listOf<Byte>(0x1B, 0x70, 0x00)) }
            waitFor("the cart page again") { receipt() == null }
            // A paid order leaves the shared cart empty.
            assertEquals(0, ShopCart.sumTotalCount())
        } finally {
            // In finally, so the devices and the printer are closed even when an assertion above
            // fails.
            DeviceManagerUtils.getInstance().closeAllDevice()
            printer.close()
        }
    }

    @Test
    fun anEmptyCartOpensNoCheckout() {
        val page = loginToOrderMeal()
        ShopCart.clear()
        // A shift is open, so the refusal can only come from the empty cart.
        saveShiftHandOver(true)
        page.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        refused(page)
    }

    @Test
    fun aRoleWithoutTheCheckoutPowerIsRefused() {
        val page = loginToOrderMeal("2002", "2002pw") // the trainee's role lacks jz
        // Waits until the role's powers are loaded, so the refusal below comes from the role
        // itself and not from powers not yet fetched.
        waitFor("the role powers") { RolePowerPermissionsUtils.hasRolePowerPermission("ml") }
        fillCart()
        page.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        // a supervisor could allow it in the permission pop; closed, the checkout stays shut
        waitFor("the permission pop") { shown<PosPermissionPop>(root()) != null }
        // Closing the permission pop without approval must leave the checkout shut.
        PopPosPermissionBinding.bind(shown<PosPermissionPop>(root())!!.popupImplView).ivClose.performClick()
        refused(page)
    }

    @Test
    fun withNoShiftOpenTheCheckoutAsksForOne() {
        val page = loginToOrderMeal()
        fillCart()
        // Set after fillCart, because fillCart itself marks a shift open.
        saveShiftHandOver(false)
        page.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        // Either tip text is accepted.
        waitFor("the shift tip") { AppStart.texts(root()).any { it == main.getString(R.string.un_shift_changeover_tips) || it == main.getString(R.string.settlement_before_tips) } }
        refused(page)
    }

    @Test
    fun aLineOverItsStockStopsTheCheckout() {
        val page = loginToOrderMeal()
        fillCart()
        // Sets the inventory of Green Tea's SKU to 0 on the backend, using the session token,
        // after the cart already holds it. The stock check at submit then reports 0 in stock.
        OkHttpClient().newCall(Request.Builder().url(b.url() + "cygoods/item/editItemInfo").header("token", getToken()).header("Content-Type", "application/json")
            .post("""{"itemId":"g201","goodsSkuList":[{"id":"k201","inventory":"0"}]}""".toRequestBody()).build()).execute().close()
        page.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        waitFor("the stock pop") { shown<StockCheckPop>(root()) != null }
        PopStockCheckBinding.bind(shown<StockCheckPop>(root())!!.popupImplView).apply {
            assertEquals("Green Tea: 0 in stock", tvContent.text.toString())
            btnCancel.performClick()
        }
        // One confirm request was made before the stock pop stopped the checkout.
        refused(page, 1)
    }

    @Test
    fun aWholeOrderDiscountAndTheRoundingLowerTheConfirmedAmount() {
        saveIsAutoRounding(true)
        saveRoundingType(2) // to the jiao
        openCheckout(loginToOrderMeal())
        // The discount list is laid out and tapped through the same tap helper as the pay types.
        tap(R.id.rv_discount, "Order discount")
        waitFor("the discount pop") { shown<DisCustomPop>(root()) != null }
        PopDisCustomBinding.bind(shown<DisCustomPop>(root())!!.popupImplView).apply {
            btnRelief.performClick()
            etAmount.setText("2.35")
            tvSure.performClick()
        }
        // 18.50 less 2.35 is 16.15, cut to 16.1
        waitFor("the discounted amount due") { AppStart.texts(receipt()!!.requireView()).any { it.contains(" 16.1 ") } }
    }

    @Test
    fun aDeclinedPayCodeShowsTheFailureAndLeavesTheOrderPayable() {
        openCheckout(loginToOrderMeal())
        tapPayType("Scan code")
        // The scan pop takes the code from the scanner; one starting with the seed's declineAuthCodePrefix (99) is declined.
        waitFor("the scan pop") { shown<ScanPayPop>(root()) != null }
        // The code is handed straight to the scan pop's notify, not through the scanner manager.
        shown<ScanPayPop>(root())!!.notify(ScanValueBean(value = "991234567890"))
        waitFor("the failure pop") { AppStart.texts(root()).any { it.contains("Payment failed") } }
        // The declined code still created an order, which stays unpaid while the checkout page
        // stays open.
        assertEquals("unpaid", b.orderStatus(b.lastOrderNo()))
        assertTrue(receipt() != null)
    }

    @Test
    fun theTakeMealNumberAskedAtCheckoutGoesWithTheOrder() {
        // store s2 has the take-meal number switched on (seed isCatcherNo), read by the main screen's start
        val page = loginToOrderMeal("1001", "1001pw", "s2")
        // The checkout is opened only once the cart shows the take-meal number, so the submit asks
        // for it.
        waitFor("the take-meal number on the cart") { page.mBind.inAddCart.inCartRemark.tvTakeNo.isShown }
        openCheckout(page, takeNo = "A12")
        payCash()
        // The number keyed into the pop must reach the last order-create request as
        // mealTakingDeviceNo.
        assertEquals("A12", b.requests().last { it.path == "assistant/order/create" }.params["mealTakingDeviceNo"])
    }

    @Test
    fun aPaidOrderIsAnnounced() {
        openCheckout(loginToOrderMeal())
        tapPayType("Scan code")
        waitFor("the scan pop") { shown<ScanPayPop>(root()) != null }
        // This time the code goes through the scanner manager's observers, which the open scan pop
        // receives.
        ScanGunManager.notifyObservers(ScanValueBean(value = "281234567890"))
        waitFor("the order paid at the stand-in") { b.lastOrderNo()?.let(b::orderStatus) == "paid" }
        // VoiceUtils plays on its one ExoPlayer: the success prompt is set on it and asked to play.
        val player = VoiceUtils::class.java.getDeclaredField("player").apply { isAccessible = true }.get(VoiceUtils.with(main)) as Player
        // The player is read from VoiceUtils' private field, since the prompt is checked on the
        // player itself.
        waitFor("the success prompt") {
            // Passes only when the player is set to play and its current item's URI ends with the
            // success prompt's path.
            player.playWhenReady && player.currentMediaItem?.playbackProperties?.uri.toString().endsWith("sound/soundpaysuccess.mp3")
        }
    }

    @Test
    fun aPaySuccessVoiceTurnedOffInTheSettingsIsNotPlayed() {
        t.login("1001", "1001pw", "s1")
        val rv = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING).requireView().findViewById<RecyclerView>(R.id.rv_right)!!
        waitFor("the order-meal section") {
            // Scrolling to position 1 and laying out a 4000-pixel-tall list gets the order-meal
            // section's holder bound so its switch can be reached.
            rv.scrollToPosition(1)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1000, 4000)
            rv.findViewHolderForAdapterPosition(1) != null
        }
        val sw = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CompoundButton>(R.id.sw_pay_success_voice)!!
        // The voice starts switched on, so one click turns it off.
        assertTrue(sw.isChecked)
        sw.performClick()
        // Returns to the order-meal page through the menu child at the index PAGE_ORDER_MEAL_MAIN.
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_ORDER_MEAL_MAIN).performClick()
        val page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderMealFragment>().first()
        waitFor("the order-meal page") { page.isVisible }
        val voice = VoiceUtils.with(main)
        // Stops playback and clears the player's items, so a prompt queued earlier cannot make the
        // final check pass or fail.
        voice.stopPlay()
        val player = VoiceUtils::class.java.getDeclaredField("player").apply { isAccessible = true }.get(voice) as Player
        player.clearMediaItems()
        openCheckout(page)
        tapPayType("Scan code")
        waitFor("the scan pop") { shown<ScanPayPop>(root()) != null }
        ScanGunManager.notifyObservers(ScanValueBean(value = "281234567890"))
        // Waits for the order to be paid and the checkout page to be gone, as a success prompt
        // would be asked for around then.
        waitFor("the order paid and the checkout closed") { b.lastOrderNo()?.let(b::orderStatus) == "paid" && receipt()?.isVisible != true }
        // One more second of main-looper time lets any delayed voice request be queued before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val queued = VoiceUtils::class.java.getDeclaredField("mPendingQueue").apply { isAccessible = true }.get(voice) as Collection<*>
        assertTrue(queued.isEmpty())
        // Both the pending queue and the player's current item must show no success prompt.
        assertTrue(player.currentMediaItem?.playbackProperties?.uri.toString().let { !it.endsWith("sound/soundpaysuccess.mp3") })
    }
}
