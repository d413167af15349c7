package com.quanelin.android.qmshopassistant.member

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanelin.android.qmshopassistant.databinding.PopRechargePayBinding
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargePay
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import androidx.lifecycle.LiveData
import com.quanelin.android.qmshopassistant.member.vm.MemberInfoViewModel
import com.quanelin.android.qmshopassistant.member.vm.MemberViewModel
import java.util.Calendar
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberChangePwdBinding
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.fragment.MemberAnalysisFragment
import com.quanelin.android.qmshopassistant.member.fragment.MemberSearchFragment
import com.quanelin.android.qmshopassistant.member.fragment.MemberUserDetailFragment
import com.quanelin.android.qmshopassistant.newcashier.member.fragment.ChangeMemberPwdFragment
import com.quanelin.android.qmshopassistant.tools.saveBaseUrl
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.tools.saveRolePowerPermissions
import com.quanelin.android.qmshopassistant.tools.getRolePowerPermissions
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.RolePower
import com.quanelin.android.qmshopassistant.usercard.frag.UserMainTabFragment
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.convert.BizException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Backend
import java.time.Duration

/** The members page (UserMainTabFragment) after a login, against the stand-in's seed members. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    private lateinit var backend: Backend
    private lateinit var activity: AppCompatActivity

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    @Before
    fun start() {
        backend = Backend.start()
        login("13800000002", "cashier123")
    }

    private fun login(user: String, password: String) {
        saveBaseUrl(backend.url())
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"$user","password":"$password"}""")).asJsonObject
            .getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        saveRolePowerPermissions("")
        RolePower()
        waitFor("the role's powers") { getRolePowerPermissions().isNotEmpty() }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserMainTabFragment()).commitNow()
        idle()
    }

    @After
    fun stop() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    /** The page the members' navigation shows now. */
    private fun page(): Fragment? = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.primaryNavigationFragment

    private fun search(key: String) = (page() as MemberSearchFragment).mBinding.apply {
        etInput.setText(key)
        tvSearch.performClick()
    }

    private fun detail(key: String): MemberUserDetailFragment {
        search(key)
        waitFor("the member page") { page() is MemberUserDetailFragment }
        val d = page() as MemberUserDetailFragment
        waitFor("the balance") { d.mBinding.tvOthers.text.contains("可用余额") }
        return d
    }

    @Test
    fun memberFoundByPhoneOrCodeShowsProfileAndBalance() {
        detail("13900000001").mBinding.apply {
            assertEquals("Zhao", tvName.text.toString())
            assertEquals("13900000001", tvMobile.text.toString())
            assertEquals("100.00", tvBalance.text.toString())
            assertTrue(tvOthers.text.toString(), tvOthers.text.startsWith("（可用余额：100.00元，充值余额：100.00元"))
            llBack.performClick()
        }
        waitFor("the search page") { page() is MemberSearchFragment }
        assertEquals("Qian", detail("800002").mBinding.tvName.text.toString())
    }

    @Test
    fun payPasswordChangedThenTheOldOneIsRefused() {
        detail("13900000001").mBinding.tvResetPwd.performClick()
        idle()
        val pop = (page() as MemberUserDetailFragment).childFragmentManager.fragments.filterIsInstance<ChangeMemberPwdFragment>().single()
        val b = FragmentMemberChangePwdBinding.bind(pop.requireView())
        assertEquals("13900000001", b.tvMobile.text.toString())
        b.viewCountdown.tvCountdown.performClick()
        waitFor("the SMS code") { backend.lastSmsCode() != null }
        b.viewCountdown.etInput.setText(backend.lastSmsCode())
        b.viewPwd.etInput.setText("654321")
        b.viewRepeatPwd.etInput.setText("654320")
        b.tvOk.performClick()
        assertEquals("两次输入的密码不一致", b.viewRepeatPwd.tvErrorTips.text.toString())
        b.viewRepeatPwd.etInput.setText("654321")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        b.tvOk.performClick()
        waitFor("the change") { ShadowToast.getTextOfLatestToast() == "密码修改成功" }
        val api = FetchUtils.fetch.createApi(MemberApiService::class.java)
        val old = runCatching { runBlocking { api.verifyPwd("m1", "123456", "s1") } }.exceptionOrNull()
        assertEquals("支付密码错误", (old as BizException).message)
        assertEquals(true, runBlocking { api.verifyPwd("m1", "654321", "s1") }.data?.verifyResult)
    }

    /** The first answer that is no longer loading. */
    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        var out: Resource<T>? = null
        observeForever { if (it.status != Status.LOADING) out = it }
        waitFor("the answer") { out != null }
        return out!!
    }

    @Test
    fun cashRechargeRaisesTheBalanceByThePackageAndItsGift() {
        val vm = MemberInfoViewModel()
        vm.detailInfo = vm.getMemberDetailInfo("13900000001").result().data!!.data
        val pack = vm.getDepositList(vm.detailInfo!!.customerId).result().data!!.data!!.first()
        assertEquals("100" to "10", pack.detailInfo!!.depositValue to pack.detailInfo!!.presentDepositValue)
        val paid = vm.createOrderPay(pack.id, 3, "150", "100", "50", null).result().data!!.data!!
        assertEquals("210.00", paid.balance)
        assertEquals("现金金额不足", vm.createOrderPay(pack.id, 3, "80", "100", "0", null).result().message)
    }

    /** The key of the pad that shows [label]. */
    private fun key(pad: ViewGroup, label: String): View? = (0 until pad.childCount).map { pad.getChildAt(it) }
        .firstNotNullOfOrNull { if (it is TextView && it.text == label) it else if (it is ViewGroup) key(it, label) else null }

    @Test
    fun cashPaymentOfARechargeKicksTheDrawerAndHandsOnCashAndChange() {
        val printer = PrinterStandIn(9100)
        try {
            PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
            waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
            (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).mPingJob?.cancel()
            var paid: List<Any?>? = null
            val pop = PopRechargePay(activity).setData("100").setCallback { type, pay, amount, change, code ->
                paid = listOf(type, pay, amount, change, code)
            }
            pop.showPop()
            waitFor("the drawer kick") { printer.bytes().toList().windowed(3).contains(listOf<Byte>(0x1B, 0x70, 0x00)) }
            val b = PopRechargePayBinding.bind(pop.popupImplView)
            b.btnCashPay.performClick()
            b.etCash.setText("150")
            assertEquals("找零：￥50.0", b.tvChangeCash.text.toString())
            key(b.moneyKeyboard, "确定")!!.performClick()
            assertEquals(listOf(3, "150", "100", "50.0", null), paid)
        } finally {
            DeviceManagerUtils.getInstance().closeAllDevice()
            printer.close()
        }
    }

    @Test
    fun statisticsCountTheStandInsMembers() {
        val vm = MemberViewModel()
        val end = vm.formatTime(Calendar.getInstance())
        val begin = vm.formatTime(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -29) })
        val s = vm.getCustomerStatistics(begin, end).result().data!!.data!!
        assertEquals(listOf("2", "1", "1"), listOf(s.user_cnt, s.new_user_cnt, s.old_user_cnt))
        val lose = vm.getLoseCustomerStatistics(begin, end).result().data!!.data!!
        assertEquals(listOf("1", "0", "1"), listOf(lose.lose_user_cnt, lose.lose_new_user_cnt, lose.lose_old_user_cnt))
        val chart = vm.getMemberInfo1(begin, end, "new_user_cnt,old_user_cnt").result().data!!.data!!
        assertEquals(30, chart.thedate.size)
        assertEquals(listOf(listOf("0", "1"), listOf("1", "1")), chart.series!!.map { listOf(it.data!!.first(), it.data!!.last()) })
    }

    @Test
    fun withoutTheMemberPowerThereIsNoMemberPage() {
        saveRolePowerPermissions("{\"permissions\":[\"ml\"]}")
        val page = UserMainTabFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        assertEquals(0, page.mBinding.vp2.adapter!!.itemCount)
    }

    /** The count a statistics tile shows. */
    private fun count(v: View) = v.findViewById<TextView>(R.id.tv_nums)!!.text.toString()

    @Test
    fun analysisCountsTheStandInsMembersAndChartsTheLastSevenDays() {
        login("13800000001", "owner123")
        val b = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MemberAnalysisFragment>().single().mViewBinding
        b.btnRecyclerView.apply { measure(0, 0); layout(0, 0, 1000, 100) }.getChildAt(0).performClick()
        waitFor("the counts") { count(b.msLostGuester) == "1" && count(b.msGuesterTotal) == "1" }
        assertEquals(listOf("0", "1"), listOf(count(b.msNewGuester), count(b.msOldGuester)))
        waitFor("the charts") { b.bcNewOldCustomer.data != null && b.bcNewOldLoseCustomer.data != null }
        assertEquals(List(7) { listOf(1f, 0f) }, b.bcNewOldCustomer.data.dataSets[0].entries.map { it.yVals.toList() })
        assertEquals(List(7) { listOf(0f, 1f) }, b.bcNewOldLoseCustomer.data.dataSets[0].entries.map { it.yVals.toList() })
    }

    @Test
    fun unknownPhoneIsRefused() {
        search("13911112222")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "未查询到会员信息" }
        assertTrue(page() is MemberSearchFragment)
    }
}
