/*
 * Checks what the customer display shows as the cashier works, once a presentation display is
 * added. The settings page saves a display mode and the cart shows in it. On the order page the
 * display shows the cart, then the confirmed bill, then the scan pay prompt, then the pay result
 * and the ads. PresentationManager is a singleton that finds its display once, so addDisplay() and
 * stop() reset its fields by reflection and make it look again. Each presentation is checked
 * through shown(), the latest dialog still showing, and list rows are reached through item(),
 * which lays the list out first.
 */
package com.quanelin.android.qmshopassistant.secondscreen

import android.app.Dialog
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.event.EventShopCartGoodsChanged
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.secondscreen.adapter.AdOrderMealAdapter
import com.quanelin.android.qmshopassistant.secondscreen.manager.PresentationManager
import com.quanelin.android.qmshopassistant.secondscreen.presentation.AdPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.OrderMealAdPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.OrderSettleAllPresentation
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.ui.frag.SetSecondScreenFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.getSecondScreentType
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.SecondScreenType
import com.quanelin.android.qmshopassistant.tools.saveSecondScreenType
import com.quanelin.android.qmshopassistant.secondscreen.presentation.SSPayResultPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.ScanPayPresentation
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager

/** Job 60, the customer display: with a second display the cart, then the bill, then the pay prompt show there; after the payment its result, then the ads again. */
@RunWith(RobolectricTestRunner::class)
class SecondScreenTest {
    private lateinit var t: Till

    @Before
    fun start() {
        t = Till()
        // Auto rounding is turned off before login; the amounts asserted below, such as 18.5, are
        // taken with it off.
        saveIsAutoRounding(false)
    }

    @After
    fun stop() {
        // The saved display type goes back to SecondScreenType(1, 0), so the mode the settings
        // test picks does not carry into the next test.
        SecondScreenType(1, 0).saveSecondScreenType()
        t.stop() // destroying the page dismisses its presentations, so no window is left on the removed display
        // Runs the dismissals posted to the main looper before the manager's fields are cleared.
        shadowOf(Looper.getMainLooper()).idle()
        newProcess(PresentationManager.getInstance())
    }

    /** PresentationManager is one per process and looks for the display when built: each test is a new process. */
    private fun newProcess(pm: PresentationManager) =
        listOf("mSecondDisplay" to null, "mIsSupportPresent" to false, "mCurrentShowPresentItem" to null, "mPrePresentItem" to null)
            .forEach { (name, value) -> PresentationManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(pm, value) }

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    /**
     * Presentations are dialogs, so the newest showing dialog is the one on the display; a
     * dismissed one reads as null.
     */
    private fun shown(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun texts(d: Dialog) = AppStart.texts(d.window!!.decorView)

    /** Adds a presentation display and lets PresentationManager find it; its id. */
    private fun addDisplay(): Int {
        // The qualifier string sizes the new display as 1024 x 600 dp.
        val id = ShadowDisplayManager.addDisplay("w1024dp-h600dp")
        val dm = RuntimeEnvironment.getApplication().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // FLAG_PRESENTATION makes the display one that DisplayManager offers for presentations.
        shadowOf(dm.getDisplay(id)).setFlags(Display.FLAG_PRESENTATION or Display.FLAG_SECURE or Display.FLAG_SUPPORTS_PROTECTED_BUFFERS)
        // The fields are cleared first and then the private findSecondDisplay runs, so the manager
        // records this display and not one left from an earlier test.
        newProcess(PresentationManager.getInstance())
        PresentationManager::class.java.getDeclaredMethod("findSecondDisplay").apply { isAccessible = true }.invoke(PresentationManager.getInstance())
        return id
    }

    private fun goods() = runBlocking { GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first() } }.first

    /**
     * scrollToPosition alone binds nothing here. Measuring and laying out at 1000 x 4000 creates
     * the holder for pos, and the !! fails if there is still none.
     */
    private fun item(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun theDisplayModeChosenInSettingsIsSavedAndTheCartShowsInIt() {
        // The display is added before login, so the manager already has it when the main screen
        // opens.
        addDisplay()
        t.login("1001", "1001pw", "s1")
        val settings = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING)
        val right = settings.requireView().findViewById<RecyclerView>(R.id.rv_right)!!
        // Row 5 of the settings list holds the second-screen entry.
        item(right, 5).findViewById<View>(R.id.l_second_screen)!!.performClick()
        waitFor("the display-mode page") { settings.childFragmentManager.fragments.any { it is SetSecondScreenFragment && it.view != null } }
        val modes = settings.childFragmentManager.fragments.filterIsInstance<SetSecondScreenFragment>().single().mBinding.recy
        // Choosing row 2 saves indexSelect 2, which the settings row then names Order display.
        item(modes, 2).performClick()
        assertEquals(2, getSecondScreentType().indexSelect)
        waitFor("the mode named on the settings page") { item(right, 5).findViewById<TextView>(R.id.tv_right_txt)!!.text == "Order display" }

        // Back on the order page, the cart event shows the cart in the mode saved above,
        // OrderSettleAllPresentation.
        t.main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_ORDER_MEAL_MAIN).performClick()
        ShopCart.clear()
        ShopCart.addGoods(goods().first { it.goodsId == "g102" })
        EventBus.getDefault().post(EventShopCartGoodsChanged())
        waitFor("the cart in the chosen mode") { shown() is OrderSettleAllPresentation }
    }

    @Test
    fun cartBillAndPayShowOnTheSecondDisplay() {
        val id = addDisplay()
        val page = loginToOrderMeal()
        val goods = goods()
        ShopCart.clear()
        // The cashier adds the goods one by one; the display follows the cart.
        for (n in 1..2) {
            // n = 1 adds g102 and n = 2 adds g201. Each change is posted so the display follows,
            // and the wait checks that the list holds n lines.
            ShopCart.addGoods(goods.first { it.goodsId == listOf("g102", "g201")[n - 1] })
            EventBus.getDefault().post(EventShopCartGoodsChanged())
            waitFor("$n lines on the second display") { (shown() as? OrderMealAdPresentation)?.let { d ->
                (d.findViewById<RecyclerView>(R.id.recy)!!.adapter as AdOrderMealAdapter).data.size } == n }
        }
        val cart = shown() as android.app.Presentation
        // The cart must be on the display added for this test.
        assertEquals(id, cart.display.displayId)

        saveShiftHandOver(true)
        page.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        // The bill confirmed by the backend on the checkout page is the one the customer sees.
        waitFor("the confirmed bill") { receipt()?.view?.let { v -> AppStart.texts(v).any { it.contains("18.5") } } == true }
        val bill = shown() as OrderMealAdPresentation
        // The texts go into the failure message, so a missing label shows what was there instead.
        assertTrue(texts(bill).toString(), texts(bill).containsAll(listOf("Amount due", "￥18.5")))

        val rv = receipt()!!.requireView().findViewById<RecyclerView>(R.id.rv_pay_type)!!
        // the store's pay types arrive after the bill: the row is looked for until it shows
        var scan: View? = null
        // Measured and laid out on every round, because rows appear only after layout and the pay
        // types arrive late.
        waitFor("the scan-code pay type") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1280, 800)
            scan = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { AppStart.texts(it).contains("Scan code") }
            scan != null
        }
        scan!!.performClick()
        waitFor("the pay prompt") { shown() is ScanPayPresentation }
        assertTrue(texts(shown()!!).toString(), texts(shown()!!).contains("￥18.5"))

        // The pay code goes straight to ScanGunManager's observers rather than through key events
        // as in ScanGunTest.
        ScanGunManager.notifyObservers(ScanValueBean(value = "281234567890"))
        waitFor("the order paid") { t.b.lastOrderNo()?.let(t.b::orderStatus) == "paid" }
        // The result comes before the ads. shown() holds only the latest dialog, so each wait sees
        // its presentation while it is the newest.
        waitFor("the pay result") { shown() is SSPayResultPresentation }
        waitFor("the ads after the payment") { shown() is AdPresentation }
    }

    /**
     * Searches the top-level fragments and their direct children.
     */
    private fun receipt() = t.main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<ReceiptFragment>().firstOrNull()

    /** Work-number login as the cashier of store s1, then the main screen with its order-meal page. */
    private fun loginToOrderMeal(): OrderMealFragment {
        t.login("2001", "2001pw", "s1")
        var page: OrderMealFragment? = null
        waitFor("the order-meal page") {
            // Only the children of top-level fragments are searched, and the page counts once its
            // view exists.
            page = t.main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderMealFragment>().firstOrNull()
            page?.view != null
        }
        return page!!
    }
}
