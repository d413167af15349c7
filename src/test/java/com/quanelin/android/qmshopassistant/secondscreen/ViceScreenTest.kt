/*
 * Drives checkout flows on a face-pay device that has a second, presentation-capable display, and
 * checks what the till's actions show on ViceScreenActivity. The overridden settings() hook sets
 * the build brand and adds an external display with presentation flags. It then resets the
 * PresentationManager singleton's fields and calls the manager's private display lookup by
 * reflection. Each test waits for the till to start ViceScreenActivity, builds that activity
 * itself from the recorded start intent, and polls the activity's fragment manager. noDevice()
 * clears the face device, the manager's fields and the voice singleton after every test.
 */
package com.quanelin.android.qmshopassistant.secondscreen

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newreceipt.CheckoutCart
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.ordermeal.orderMeal
import com.quanelin.android.qmshopassistant.ordermeal.tap
import com.quanelin.android.qmshopassistant.secondscreen.event.ReceiveSecondScreenEvent
import com.quanelin.android.qmshopassistant.secondscreen.manager.PresentationManager
import com.quanelin.android.qmshopassistant.secondscreen.presentation.activity.ViceScreenActivity
import com.quanelin.android.qmshopassistant.secondscreen.presentation.fragment.OrderMealAdFragment
import com.quanelin.android.qmshopassistant.secondscreen.presentation.fragment.SsTakeOrderFragment
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import com.tencent.wxpayface.WxPayFace
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDisplayManager

/** Job 60 on a WeChat face device: the second display runs ViceScreenActivity; the checkout's scan pay shows the pay prompt there, and its face-pay button pays by face. */
@RunWith(RobolectricTestRunner::class)
class ViceScreenTest : CheckoutCart() {
    /**
     * Id returned by ShadowDisplayManager.addDisplay; the first test compares it with the display
     * the till asked to launch on.
     */
    private var display = 0

    /** A face device with an external presentation display (the media router's live-video route shows on it) that PresentationManager finds as SecondScreenTest adds it. */
    override fun settings() {
        super.settings()
        ShadowBuild.setBrand("facepos")
        // The qualifier string gives a 1024dp by 600dp screen, and TYPE_EXTERNAL adds it beside
        // the built-in display.
        display = ShadowDisplayManager.addDisplay("w1024dp-h600dp", Display.TYPE_EXTERNAL)
        val dm = RuntimeEnvironment.getApplication().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // The flags are set on the display's shadow after it exists, because addDisplay takes only
        // a qualifier string and a type.
        shadowOf(dm.getDisplay(display)).setFlags(Display.FLAG_PRESENTATION or Display.FLAG_SECURE or Display.FLAG_SUPPORTS_PROTECTED_BUFFERS)
        // fields() zips the three field names with these values in order, so this clears
        // mSecondDisplay and sets both booleans to false; a shorter argument list would leave the
        // trailing fields as they were.
        fields(null, false, false)
        // findSecondDisplay is private, so it is reached by reflection on the singleton, after the
        // display and its flags exist.
        PresentationManager::class.java.getDeclaredMethod("findSecondDisplay").apply { isAccessible = true }.invoke(PresentationManager.getInstance())
    }

    /** PresentationManager is one per process: each test starts it anew. */
    private fun fields(vararg v: Any?) = listOf("mSecondDisplay", "mIsSupportPresent", "mActivityCreated").zip(v)
        .forEach { (n, x) -> PresentationManager::class.java.getDeclaredField(n).apply { isAccessible = true }.set(PresentationManager.getInstance(), x) }

    @After
    fun noDevice() {
        // Undoes the face device the first test sets, so the next test does not start with one.
        WxPayFace.setDevice(null)
        fields(null, false, false)
        // VoiceUtils is one per process: the player this run made stalls in the next test's run (CheckoutPageTest's pay voice), so the next test makes its own
        VoiceUtils::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun scanPayShowsThePromptOnTheViceScreenAndItsFaceButtonPays() {
        checkout()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent queued, so polling does not consume it before
        // it is read below.
        t.waitFor("the vice screen started") { app.peekNextStartedActivity()?.component?.className == ViceScreenActivity::class.java.name }
        // The ForResult variant also returns the launch options bundle, which the display id check
        // needs.
        val started = app.nextStartedActivityForResult
        // The launch must target the display added in settings(), read from the standard
        // launch-display key of the options.
        assertEquals(display, started.options!!.getInt("android.activity.launchDisplayId"))
        // Robolectric only records the start, so the activity is built from the captured intent
        // and opened through t.
        val vice = t.open(Robolectric.buildActivity(ViceScreenActivity::class.java, started.intent))

        // payType is inherited; picking the scan-code method is what should bring the pay prompt
        // to the vice screen.
        payType("Scan code")
        // Returns null while there is no SsTakeOrderFragment, more than one, or its view is not
        // created yet, so the wait below covers all three cases.
        fun prompt() = vice.supportFragmentManager.fragments.filterIsInstance<SsTakeOrderFragment>().singleOrNull()?.view
        t.waitFor("the pay prompt on the vice screen") { prompt() != null }
        // The message argument dumps every text of the prompt, so a failure shows what was there
        // instead of the amount.
        assertTrue(AppStart.texts(prompt()!!).toString(), AppStart.texts(prompt()!!).contains("￥18.5"))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(prompt()!!.findViewById<View>(R.id.ll_face_guide)!!).state) // the face-pay guide, on a face device

        // A face device id is reported only from here on, for the face-pay click; noDevice()
        // clears it.
        WxPayFace.setDevice("o-face-1")
        click(prompt()!!.findViewById(R.id.iv_go_to_face_pay)!!)
        // A null order number keeps the wait going, and the order counts only once its status
        // reads "paid".
        t.waitFor("the order paid by face") { b.lastOrderNo()?.let(b::orderStatus) == "paid" }
    }

    @Test
    fun theCartAskedForAsTheViceScreenIsLaunchedShowsOnceItStarts() {
        // The tap happens before any vice screen activity exists, so the cart it asks for has to
        // be kept and shown once the activity starts.
        t.orderMeal().tap("Drinks", "Green Tea")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        t.waitFor("the vice screen started") { app.peekNextStartedActivity()?.component?.className == ViceScreenActivity::class.java.name }
        val vice = t.open(Robolectric.buildActivity(ViceScreenActivity::class.java, app.nextStartedActivityForResult.intent))
        // Passes once any OrderMealAdFragment is attached; its view is not needed.
        t.waitFor("the cart on the vice screen") { vice.supportFragmentManager.fragments.any { it is OrderMealAdFragment } }
    }

    @Test
    fun anUpdateWithNoGoodsLeavesNoGoodsOnTheViceScreensOrderPage() {
        val meal = t.orderMeal()
        // Built with no intent and before the tap, the reverse order from the test above.
        val vice = t.open(Robolectric.buildActivity(ViceScreenActivity::class.java))
        meal.tap("Drinks", "Green Tea")
        // Null until the fragment, its view, its list and its adapter all exist; otherwise the
        // adapter's row count.
        fun lines() = vice.supportFragmentManager.fragments.filterIsInstance<OrderMealAdFragment>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recy)?.adapter?.itemCount
        // One tapped item gives exactly one row.
        t.waitFor("the cart on the vice screen") { lines() == 1 }
        // Posted on the default bus with the JSON empty array as goods; the page must then drop
        // the row shown before.
        EventBus.getDefault().post(ReceiveSecondScreenEvent("[]", "0", "0", "0", null))
        t.waitFor("no goods left") { lines() == 0 }
    }
}
