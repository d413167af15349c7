/*
 * Exercises the members page under Robolectric from login onward: search by phone or member code,
 * the detail page, the pay-password change, cash recharges with and without a printer, the owner's
 * analysis page, a role lacking the member power, and recreating the page's view. Till owns the
 * backend and the main activity; each test builds one in start() and stops it in stop(), and the
 * helpers reach it through the backend and main getters. The helpers are layered and must run in
 * order: membersPage() first, then search() or detail(), then rechargePage() and payCash(). Each
 * step waits with waitFor until its asynchronous page or data is in place before the next step
 * acts on it.
 */
package com.quanelin.android.qmshopassistant.member

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberAnalysisBinding
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberChangePwdBinding
import com.quanelin.android.qmshopassistant.databinding.PopRechargePayBinding
import com.quanelin.android.qmshopassistant.databinding.PopRechargeSuccessBinding
import com.quanelin.android.qmshopassistant.member.adapter.DateButtonAdapter
import com.quanelin.android.qmshopassistant.member.adapter.MemberRechargeAdapter
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargePay
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargeSuccess
import com.quanelin.android.qmshopassistant.member.fragment.MemberAnalysisFragment
import com.quanelin.android.qmshopassistant.member.fragment.MemberContainerFragment
import com.quanelin.android.qmshopassistant.member.fragment.MemberRechargeFragment
import com.quanelin.android.qmshopassistant.member.fragment.MemberSearchFragment
import com.quanelin.android.qmshopassistant.member.fragment.MemberUserDetailFragment
import com.quanelin.android.qmshopassistant.newcashier.member.fragment.ChangeMemberPwdFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.tools.saveRolePowerPermissions
import com.quanelin.android.qmshopassistant.usercard.frag.UserMainTabFragment
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.RolePowerPermissionsUtils
import com.ralravex.android.fetch.convert.BizException
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** The members page, reached from the app's start: work-number login, then the main screen's menu. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    private lateinit var t: Till
    /**
     * Getters rather than stored values, so they always read the Till made for the current test.
     */
    private val backend get() = t.b
    private val main get() = t.main

    @Before
    fun start() { t = Till() }

    /** Signs in by work number from the launcher and opens the members entry of the side menu. */
    private fun membersPage(workNo: String = "2001", password: String = "2001pw", powers: String? = null) {
        t.login(workNo, password, "s1")
        // "ml" being granted marks the role's powers as loaded; the override below would otherwise
        // be overwritten by them.
        waitFor("the role's powers") { RolePowerPermissionsUtils.hasRolePowerPermission("ml") }
        // With an explicit power set, it is saved again on every poll until "hyxx" reads as
        // missing, so the given set is in place even if the login's own powers land after the
        // first save.
        powers?.let { p -> waitFor("the changed powers") { saveRolePowerPermissions(p); idle(); !RolePowerPermissionsUtils.hasRolePowerPermission("hyxx") } }
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_USER).performClick()
        // Done when the member tab either has no pages at all (the adapter has zero items when the
        // role lacks the member power, as withoutTheMemberPowerThereIsNoMemberPage expects) or has
        // added its child fragments; the forced 1280×800 layout lets those pages be created.
        waitFor("the members page") {
            main.window.decorView.run { measure(1280 or (1 shl 30), 800 or (1 shl 30)); layout(0, 0, 1280, 800) }
            main.supportFragmentManager.fragments.filterIsInstance<UserMainTabFragment>()
                .any { it.mBinding.vp2.adapter?.itemCount == 0 || it.childFragmentManager.fragments.isNotEmpty() }
        }
    }

    @After
    fun stop() = t.stop()

    /**
     * One 100 ms step of looper time, used where a single pass settles the UI.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    /**
     * single() fails the test if the member tab is absent or present twice.
     */
    private fun tab() = main.supportFragmentManager.fragments.filterIsInstance<UserMainTabFragment>().single()

    /** The page the members' navigation shows now. */
    private fun page(): Fragment? = listOf(tab()).flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.primaryNavigationFragment

    /** The last pop of type [T] shown over the main screen. */
    private inline fun <reified T : View> pop(): T? = (main.window.decorView as ViewGroup).let { d ->
        (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<T>().lastOrNull() }

    /**
     * runCatching is needed because page() calls single(), which throws while the NavHostFragment
     * is not yet there; the returned binding is the search page's, after the key is typed and
     * search tapped.
     */
    private fun search(key: String) = run {
        waitFor("the search page") { runCatching { page() is MemberSearchFragment }.getOrDefault(false) }
        page() as MemberSearchFragment
    }.mBinding.apply {
        etInput.setText(key)
        tvSearch.performClick()
    }

    private fun detail(key: String): MemberUserDetailFragment {
        search(key)
        waitFor("the member page") { page() is MemberUserDetailFragment }
        val d = page() as MemberUserDetailFragment
        // Waiting for the balance label in tvOthers ensures the member's data has been filled in,
        // not merely that the fragment is shown.
        waitFor("the balance") { d.mBinding.tvOthers.text.contains("可用余额") }
        return d
    }

    @Test
    fun memberFoundByPhoneOrCodeShowsProfileAndBalance() {
        membersPage()
        detail("13900000001").mBinding.apply {
            assertEquals("Zhao", tvName.text.toString())
            assertEquals("13900000001", tvMobile.text.toString())
            assertEquals("100.00", tvBalance.text.toString())
            assertTrue(tvOthers.text.toString(), tvOthers.text.startsWith("（可用余额：100.00元，充值余额：100.00元"))
            // Back from the detail must return to the search page; the second search uses a member
            // code rather than a phone number.
            llBack.performClick()
        }
        waitFor("the search page") { page() is MemberSearchFragment }
        assertEquals("Qian", detail("800002").mBinding.tvName.text.toString())
    }

    @Test
    fun payPasswordChangedThenTheOldOneIsRefused() {
        membersPage()
        detail("13900000001").mBinding.tvResetPwd.performClick()
        idle()
        // The change-password form is a child fragment of the detail page, bound here from its
        // view.
        val pop = (page() as MemberUserDetailFragment).childFragmentManager.fragments.filterIsInstance<ChangeMemberPwdFragment>().single()
        val b = FragmentMemberChangePwdBinding.bind(pop.requireView())
        assertEquals("13900000001", b.tvMobile.text.toString())
        b.viewCountdown.tvCountdown.performClick()
        // lastSmsCode() reads the code the backend issued, which is then typed into the countdown
        // field.
        waitFor("the SMS code") { backend.lastSmsCode() != null }
        b.viewCountdown.etInput.setText(backend.lastSmsCode())
        b.viewPwd.etInput.setText("654321")
        // The repeat differs in its last digit, so tapping OK must set the repeat field's error
        // tips instead of sending the change.
        b.viewRepeatPwd.etInput.setText("654320")
        b.tvOk.performClick()
        assertEquals("两次输入的密码不一致", b.viewRepeatPwd.tvErrorTips.text.toString())
        b.viewRepeatPwd.etInput.setText("654321")
        // 400 ms of looper time pass before the second tap on OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        b.tvOk.performClick()
        waitFor("the change") { ShadowToast.getTextOfLatestToast() == "密码修改成功" }
        val api = FetchUtils.fetch.createApi(MemberApiService::class.java)
        // The API is called directly, outside the UI: member "m1" with the old password must fail
        // with a BizException carrying the backend's message, and the new password must verify.
        val old = runCatching { runBlocking { api.verifyPwd("m1", "123456", "s1") } }.exceptionOrNull()
        assertEquals("支付密码错误", (old as BizException).message)
        assertEquals(true, runBlocking { api.verifyPwd("m1", "654321", "s1") }.data?.verifyResult)
    }

    @Test
    fun thePayPasswordIsCheckedFromTheRequestBody() {
        membersPage()
        val api = FetchUtils.fetch.createApi(MemberApiService::class.java)
        assertEquals(true, runBlocking { api.verifyPwd("m1", "123456", "s1") }.data?.verifyResult)
        val sent = backend.requests().last { it.path.endsWith("verify-pay-password") }
        // The recorded body is form-encoded, so payPassword must travel in the body and not in the
        // URL.
        assertTrue(String(sent.body).contains("payPassword=123456"))
    }

    /** The key of the pad that shows [label]. */
    private fun key(pad: ViewGroup, label: String): View? = (0 until pad.childCount).map { pad.getChildAt(it) }
        .firstNotNullOfOrNull { if (it is TextView && it.text == label) it else if (it is ViewGroup) key(it, label) else null }

    /** The member's recharge page with its first package chosen. */
    private fun rechargePage(): MemberRechargeFragment {
        detail("13900000001").mBinding.btnRecharge.performClick()
        waitFor("the recharge page") { page() is MemberRechargeFragment }
        val r = page() as MemberRechargeFragment
        val rv = r.mBinding.rv
        waitFor("the packages") { (rv.adapter?.itemCount ?: 0) > 0 }
        // Same layout pass as in the recharge helper: without it the first package's view holder
        // is null.
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_content)!!.performClick()
        return r
    }

    /** Opens the pay pop of the chosen package and pays [cash] in cash on its keypad. */
    private fun payCash(r: MemberRechargeFragment, cash: String): PopRechargePayBinding {
        r.mBinding.btnRecharge.performClick()
        // One looper step lets the pay pop show; the !! on the next line fails if it has not.
        idle()
        val b = PopRechargePayBinding.bind(pop<PopRechargePay>()!!.popupImplView)
        b.btnCashPay.performClick()
        // Confirmation is left to the caller, which can check the pop before tapping the keypad's
        // confirm key.
        b.etCash.setText(cash)
        return b
    }

    @Test
    fun cashRechargeRaisesTheBalanceByThePackageAndItsGift() {
        membersPage()
        val r = rechargePage()
        val pack = (r.mBinding.rv.adapter as MemberRechargeAdapter).data.first()
        // The first package deposits 100 and gives 10.
        assertEquals("100" to "10", pack.detailInfo!!.depositValue to pack.detailInfo!!.presentDepositValue)
        // 80 is less than the package's 100, so the refusal toast is expected and nothing is paid.
        key(payCash(r, "80").moneyKeyboard, "确定")!!.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "现金金额不足" }
        // Lets the refused attempt settle before the pay pop is opened again.
        idle()
        // 150 covers the package: the balance goes from 100.00 to 100.00 + 100 + 10 = 210.00.
        key(payCash(r, "150").moneyKeyboard, "确定")!!.performClick()
        waitFor("the paid recharge") { pop<PopRechargeSuccess>() != null }
        assertEquals("210.00", PopRechargeSuccessBinding.bind(pop<PopRechargeSuccess>()!!.popupImplView).tvBalance.text.toString())
    }

    @Test
    fun cashPaymentOfARechargeKicksTheDrawerAndHandsOnCashAndChange() {
        // Listens on port 9100; closed in finally together with all devices, even when an
        // assertion fails.
        val printer = PrinterStandIn(9100)
        try {
            membersPage()
            DeviceManagerUtils.getInstance().closeAllDevice() // an earlier test's printer would be lists.first()
            PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
            // Waits until the connected device exists and its ping job has started, then cancels
            // that job before paying.
            waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
            (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> waitFor("ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
            val b = payCash(rechargePage(), "150")
            // The printer's bytes are scanned in windows of three for 1B 70 00; the test expects
            // these after cash is chosen and the amount typed, before confirm is tapped.
            waitFor("the drawer kick") { printer.bytes().toList().windowed(3).contains(listOf<Byte>(0x1B, 0x70, 0x00)) }
            // Change is 150 − 100 = 50.0.
            assertEquals("找零：￥50.0", b.tvChangeCash.text.toString())
            key(b.moneyKeyboard, "确定")!!.performClick()
            waitFor("the payment") { backend.requests().any { it.path.endsWith("deposit/order-pay") } }
            val pay = backend.requests().last { it.path.endsWith("deposit/order-pay") }.params
            val sent = JsonParser.parseString(pay["params"]).asJsonObject
            // Pay type "3" with payAmount 150, actualAmount 100 (the package) and changeAmount
            // 50.0, read from the JSON in the params value.
            assertEquals(listOf("3", "150", "100", "50.0"), listOf(pay["type"]) + listOf("payAmount", "actualAmount", "changeAmount").map { sent.get(it)?.asString })
        } finally {
            DeviceManagerUtils.getInstance().closeAllDevice()
            printer.close()
        }
    }

    /** The count a statistics tile shows. */
    private fun count(v: View) = v.findViewById<TextView>(R.id.tv_nums)!!.text.toString()

    /** The analysis page of the owner, with the date button at [position] clicked. */
    private fun analysis(position: Int = 0): FragmentMemberAnalysisBinding {
        // The owner's work number 1001 is used; shown() looks two child levels below the tab for
        // MemberAnalysisFragment.
        membersPage("1001", "1001pw")
        fun shown() = listOf(tab()).flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MemberAnalysisFragment>()
        waitFor("the analysis page") { shown().isNotEmpty() }
        val b = shown().single().mViewBinding
        val dates = b.btnRecyclerView.adapter as DateButtonAdapter
        // The date button is chosen by calling the adapter's item listener directly, without
        // laying out or clicking a row.
        dates.getOnItemClickListener()!!.onItemClick(dates, b.btnRecyclerView, position)
        return b
    }

    @Test
    fun withoutTheMemberPowerThereIsNoMemberPage() {
        // Only "ml" is granted, so membersPage() waits until "hyxx" reads as missing; the member
        // tab must then have no pages.
        membersPage(powers = "{\"permissions\":[\"ml\"]}")
        assertEquals(0, tab().mBinding.vp2.adapter!!.itemCount)
    }

    @Test
    fun analysisCountsTheStandInsMembersAndChartsTheLastSevenDays() {
        val b = analysis()
        // At date position 0: one lost member and one in total, then no new member and one old
        // member.
        waitFor("the counts") { count(b.msLostGuester) == "1" && count(b.msGuesterTotal) == "1" }
        assertEquals(listOf("0", "1"), listOf(count(b.msNewGuester), count(b.msOldGuester)))
        waitFor("the charts") { b.bcNewOldCustomer.data != null && b.bcNewOldLoseCustomer.data != null }
        // Seven bars, each [1, 0].
        assertEquals(List(7) { listOf(1f, 0f) }, b.bcNewOldCustomer.data.dataSets[0].entries.map { it.yVals.toList() })
        // Zhao last visited five days ago: lost on the days after that, not on the days before
        assertEquals(List(3) { listOf(0f, 0f) } + List(4) { listOf(0f, 1f) }, b.bcNewOldLoseCustomer.data.dataSets[0].entries.map { it.yVals.toList() })
        val dates = b.btnRecyclerView.adapter as DateButtonAdapter
        // Position 2 must bring the lost count to 0 while the total stays 1.
        dates.getOnItemClickListener()!!.onItemClick(dates, b.btnRecyclerView, 2)
        waitFor("the last seven days' counts") { count(b.msLostGuester) == "0" && count(b.msGuesterTotal) == "1" }
    }

    @Test
    fun theMemberPanesAreNotAddedAgainWhenThePageViewIsMadeAgain() {
        membersPage()
        val container = tab().childFragmentManager.fragments.filterIsInstance<MemberContainerFragment>().single()
        idle()
        // Pane classes are recorded after one idle, once the container has added them.
        val panes = container.childFragmentManager.fragments.map { it.javaClass }
        // commitNow runs the detach and attach synchronously, destroying and recreating the
        // container's view; an equal class list afterwards means no pane was added twice.
        tab().childFragmentManager.beginTransaction().detach(container).commitNow()
        tab().childFragmentManager.beginTransaction().attach(container).commitNow()
        idle()
        assertEquals(panes, container.childFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun unknownPhoneIsRefused() {
        membersPage()
        search("13911112222")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "未查询到会员信息" }
        // A refused search must leave the search page in place.
        assertTrue(page() is MemberSearchFragment)
    }
}
