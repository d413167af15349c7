package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.AdapterMemberLoginListBinding
import com.quanelin.android.qmshopassistant.databinding.DialogCommonScanBinding
import com.quanelin.android.qmshopassistant.databinding.PopRegisterMemberBinding
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.MemberLoginPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.RegisterMemberPop
import com.quanelin.android.qmshopassistant.tools.getRolePowerPermissions
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveRolePowerPermissions
import com.quanelin.android.qmshopassistant.tools.saveToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Backend
import java.time.Duration

/**
 * Member login and registration at the till through CustomerLoginRegister, against the stand-in's members.
 * Until the ordering page (OrderMealFragment) compiles, the test drives CustomerLoginRegister as that page does:
 * created with the page's context, observing the page's lifecycle, its customerInfoChange giving the cart's member,
 * and showMemberPop() on the member-login button.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerLoginRegisterTest {
    private val backend = Backend.start()
    private lateinit var activity: AppCompatActivity
    private lateinit var register: CustomerLoginRegister
    private var member: CustomerInfoBean? = null

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    private fun login(user: String, password: String) {
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2", """{"username":"$user","password":"$password"}"""))
            .asJsonObject.getAsJsonObject("data").get("token").asString
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        saveRolePowerPermissions("")
        RolePower()
        waitFor("the role's powers") { getRolePowerPermissions().isNotEmpty() }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        register = CustomerLoginRegister(activity)
        activity.lifecycle.addObserver(register)
        register.customerInfoChange.observe(activity) { member = it?.data }
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The pop of type [T] now shown on the activity. */
    private inline fun <reified T : View> shown(): T? = views(activity.window.decorView).filterIsInstance<T>().lastOrNull()

    private fun key(v: View, label: String): View? = views(v).firstOrNull { it is TextView && it.text == label }

    /** The member-login button: the pop opens, [code] is keyed in and confirmed. */
    private fun enter(code: String): DialogCommonScanBinding {
        register.showMemberPop()
        val b = DataBindingUtil.getBinding<DialogCommonScanBinding>(shown<MemberLoginPop>()!!.popupImplView)!!
        b.etInputHint.setText(code)
        key(b.keyboard, "确定")!!.performClick()
        return b
    }

    @Test
    fun memberFoundByPhoneOrPhoneTailAndUnknownPhoneSaysSo() {
        login("13800000001", "owner123")
        enter("13900000001")
        waitFor("the member") { member?.nickName == "Zhao" }
        assertEquals("100.00", member!!.balance)
        enter("13911112222")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("未查询到会员信息") == true }
        assertNull(member)
        val list = enter("0002").partSearchMember.getChildAt(0) as RecyclerView
        waitFor("the list") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        AdapterMemberLoginListBinding.bind(list.getChildAt(0)).apply {
            assertEquals("Qian", tvVipName.text.toString())
            cl.performClick()
        }
        waitFor("the member picked") { member?.mobile == "13900000002" }
    }

    @Test
    fun newMemberRegisteredWithTheSmsCodeIsLoggedInAndThenFound() {
        login("13800000001", "owner123")
        register.showMemberPop()
        DataBindingUtil.getBinding<DialogCommonScanBinding>(shown<MemberLoginPop>()!!.popupImplView)!!.tvRegisterMember.performClick()
        val b = PopRegisterMemberBinding.bind(shown<RegisterMemberPop>()!!.popupImplView)
        b.etPhone.setText("13900000099")
        b.etMemberName.setText("Sun")
        b.tvGetCode.performClick()
        waitFor("the SMS code") { backend.lastSmsCode() != null }
        b.etMobileCode.setText("000000".takeIf { it != backend.lastSmsCode() } ?: "111111")
        b.tvRegister.performClick()
        waitFor("the refusal") { b.tvTip.text == "验证码错误" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the button takes no second tap within 300 ms
        b.etMobileCode.setText(backend.lastSmsCode())
        b.tvRegister.performClick()
        waitFor("the new member") { member?.mobile == "13900000099" }
        assertEquals("Sun", member!!.nickName)
        member = null
        enter("13900000099")
        waitFor("the member found") { member?.nickName == "Sun" }
    }

    /** The checkout's scan pay asks this way: the payer's code stands for an open id, and that for a member or none. */
    @Test
    fun paymentCodeFindsItsMemberOrNone() {
        login("13800000001", "owner123")
        var got: CustomerInfoWrapper? = null
        register.customerInfoChange.observe(activity) { got = it }
        register.getUserInfo("134567890123456781", isPayCode = true)
        waitFor("the member") { got != null }
        assertEquals(listOf(true, "Zhao", "SC456781"), listOf(got!!.isFromWxOpenId, got!!.data?.nickName, got!!.scenceNo))
        got = null
        register.getUserInfo("134567890123450000", isPayCode = true)
        waitFor("the answer") { got != null }
        assertEquals(listOf(true, null, "SC450000"), listOf(got!!.isFromWxOpenId, got!!.data, got!!.scenceNo))
    }

    @Test
    fun phoneTailSearchNeedsItsPower() {
        login("13800000002", "cashier123")
        enter("0001")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_hsw_permission), ShadowToast.getTextOfLatestToast())
    }
}
