/*
 * Drives one member recharge end to end under Robolectric. The path is a work-number login from
 * the launcher, the member search, the member's detail page and the recharge page, then a pay pop
 * whose camera scan is answered through the activity-result shadow. The backend built in start()
 * records every request, so the test can check both the screen and the pay request that was sent.
 * Pages and pops appear only after asynchronous work, so waitFor polls the main looper between
 * steps, while page() and pop() find the current navigation page and the newest pop-up. The camera
 * feature must be declared before the recharge page opens, and scan() may run only once a package
 * is chosen.
 */
package com.quanelin.android.qmshopassistant.member

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRechargePayBinding
import com.quanelin.android.qmshopassistant.databinding.PopRechargeSuccessBinding
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargePay
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargeSuccess
import com.quanelin.android.qmshopassistant.member.fragment.MemberRechargeFragment
import com.quanelin.android.qmshopassistant.member.fragment.MemberSearchFragment
import com.quanelin.android.qmshopassistant.member.fragment.MemberUserDetailFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import com.quanelin.android.qmshopassistant.usercard.frag.UserMainTabFragment
import com.quanelin.android.qmshopassistant.utils.RolePowerPermissionsUtils
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Backend

/** A recharge paid by the customer's payment code, scanned with the till's camera, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MemberRechargeTest {
    /**
     * Made fresh in start() and stopped in stop(); its requests() log feeds waitFor's failure
     * message and the final assertion.
     */
    private lateinit var backend: Backend
    /**
     * Assigned only inside rechargePage(), so page(), pop() and scan() may be used only after that
     * call.
     */
    private lateinit var main: MainActivity

    @Before
    fun start() {
        backend = Backend.start()
        backend.pointApp()
        // Together with the empty store binding on the next line, this overwrites login state
        // saved in MMKV by an earlier test, so the launcher's first activity can be cast to
        // LoginActivity.
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() = backend.stop()

    /**
     * Polls at most 150 times. Each round advances the main looper by 100 ms, checks, then sleeps
     * 100 ms of real time for work on other threads, giving about 15 s of looper time plus 15 s of
     * wall time before the test fails and lists the recorded requests.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    /**
     * Walks from UserMainTabFragment down three levels of child fragments to the NavHostFragment,
     * then takes its primary navigation fragment; singleOrNull gives null while the host is
     * missing or duplicated.
     */
    private fun page() = main.supportFragmentManager.fragments.filterIsInstance<UserMainTabFragment>()
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>().singleOrNull()
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Pops are views added straight onto the window's decor view, so the last child of type T is
     * the newest one; null when none shows.
     */
    private inline fun <reified T : View> pop(): T? = (main.window.decorView as ViewGroup).let { d ->
        (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<T>().lastOrNull() }

    /** Work-number login from the launcher, the members entry of the side menu, member 13900000001's recharge page. */
    private fun rechargePage(): MemberRechargeFragment {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        // Tab 1 swaps in the work-number form; its fragment is added asynchronously, hence the
        // wait before the form's binding is used.
        lf.mBinding.tabs.getTabAt(1)!!.select()
        waitFor("the work-number form") { lf.childFragmentManager.fragments.any { it is WorkNoLoginFragment } }
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText("2001")
            etWorkNoPwd.setText("2001pw")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric only records started activities; peek leaves the intent queued so the next
        // line can take it and build MainActivity from that very intent.
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        // Having the "ml" power is the sign that the role's powers were stored after login, and
        // the side menu is clicked only then.
        waitFor("the role's powers") { RolePowerPermissionsUtils.hasRolePowerPermission("ml") }
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_USER).performClick()
        waitFor("the search page") {
            // 1280 or (1 shl 30) is an exact MeasureSpec of 1280 px, likewise 800 px high;
            // measuring and laying out the window on each poll lets the member tab's pages be laid
            // out so their fragments are added.
            main.window.decorView.run { measure(1280 or (1 shl 30), 800 or (1 shl 30)); layout(0, 0, 1280, 800) }
            // runCatching turns an exception from a half-built fragment tree into "not yet".
            runCatching { page() is MemberSearchFragment }.getOrDefault(false)
        }
        (page() as MemberSearchFragment).mBinding.apply { etInput.setText("13900000001"); tvSearch.performClick() }
        waitFor("the member page") { page() is MemberUserDetailFragment }
        (page() as MemberUserDetailFragment).mBinding.btnRecharge.performClick()
        waitFor("the packages") { ((page() as? MemberRechargeFragment)?.mBinding?.rv?.adapter?.itemCount ?: 0) > 0 }
        return (page() as MemberRechargeFragment).apply {
            // measure(0, 0) is an unspecified measure; the 1000×1000 layout makes the list bind
            // its first rows, without which findViewHolderForAdapterPosition(0) returns null.
            mBinding.rv.measure(0, 0)
            mBinding.rv.layout(0, 0, 1000, 1000)
            mBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_content)!!.performClick()
        }
    }

    /** Opens the pay pop, starts the camera scan and answers it with [code]. */
    private fun scan(r: MemberRechargeFragment, code: String) {
        // Opens the pay pop for the package chosen in rechargePage().
        r.mBinding.btnRecharge.performClick()
        waitFor("the pay pop") { pop<PopRechargePay>() != null }
        PopRechargePayBinding.bind(pop<PopRechargePay>()!!.popupImplView).btnScanStart.performClick()
        // The scan must have been started for a result on main; the asserted action is ZXing's
        // scan intent.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("com.google.zxing.client.android.SCAN", asked.action)
        // The reply carries the code under SCAN_RESULT, the extra name ZXing uses for what it
        // read.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
    }

    @Test
    fun scanRechargeTakesTheCustomersPaymentCodeAndRaisesTheBalance() {
        // Declared before rechargePage() so the feature is present from the first screen onward.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val r = rechargePage()
        // A five-digit code must raise the refusal toast; the recharge page stays open, so the
        // same page is scanned again.
        scan(r, "12345")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "付款码无效" }
        scan(r, "134567890123456789")
        waitFor("the paid recharge") { pop<PopRechargeSuccess>() != null }
        // 210.00 is the balance the cash recharge in MemberTest also expects for this member's
        // first package: 100.00 held, plus 100 deposited, plus a 10 gift.
        assertEquals("210.00", PopRechargeSuccessBinding.bind(pop<PopRechargeSuccess>()!!.popupImplView).tvBalance.text.toString())
        // The last order-pay request is the accepted one; its params value is itself a JSON
        // string, parsed to read authCode.
        val pay = backend.requests().last { it.path.endsWith("deposit/order-pay") }.params
        assertEquals("1" to "134567890123456789", pay["type"] to JsonParser.parseString(pay["params"]).asJsonObject["authCode"].asString)
    }
}
