/*
 * Runs the app's login screens from the launcher against a local backend whose requests the tests
 * can read back. The tests cover account and password login with store choice and search, refusals
 * for a wrong or empty password, SMS code login, work-number login, QR login confirmed from the
 * backend's side, and quick-code login for a phone saved by an earlier login. Started activities
 * are not run by themselves: each test waits for the next started intent, takes it off the queue,
 * and builds that activity where it needs to. Before each test, the saved login and bound store
 * are cleared, because the app's settings persist between tests in the process.
 */
package com.quanelin.android.qmshopassistant.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quanelin.android.keyboard.NumberKeyBoard
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.adapter.ChooseShopAdapter
import com.quanelin.android.qmshopassistant.login.ui.ShortPswQuickLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.act.ChooseShopActivity
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.AccountLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.SmsCountDownFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.SmsLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import com.quanelin.android.qmshopassistant.widget.VerificationCodeEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.time.Duration

/** The login screens from the app's start, against the backend stand-in (seed/accounts.json). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var b: Backend
    /**
     * Kept as a class name string because it is only compared with the started intent's component.
     */
    private val main = "com.quanelin.android.qmshopassistant.ordermeal.MainActivity"

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        // the settings outlive a test: no login is saved, no store is bound yet
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() = b.stop()

    /** Runs the main looper until [cond] holds (the requests run on background threads). */
    private fun waitFor(what: String, cond: () -> Boolean) {
        // Each of at most 150 rounds advances the main looper 100 ms and sleeps 100 ms in real
        // time. Background requests therefore get about 15 s before the test fails, and the
        // failure message lists the requests made.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    /**
     * Peeks first and then takes the intent off the queue, so a later call waits for the next
     * start rather than seeing this one again.
     */
    private fun waitForStart(cls: String): Intent {
        waitFor(cls) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == cls }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * Selects the login tab at index, runs the looper so the tab's fragment is attached, and
     * returns that fragment. The tests use 0 for account, 1 for work number and 2 for SMS.
     * single() fails if the fragment is missing or duplicated.
     */
    private inline fun <reified F : Fragment> tab(login: LoginActivity, index: Int): F {
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return lf.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * The protocol box is ticked before the click; the login form is filled with it set.
     */
    private fun accountLogin(account: String, pwd: String): LoginActivity {
        val login = AppStart.followFromLauncher() as LoginActivity
        tab<AccountLoginFragment>(login, 0).mBinding.apply {
            cbProtocol.isChecked = true
            etAccount.setText(account)
            etAccountPwd.setText(pwd)
            btnLogin.performClick()
        }
        return login
    }

    /**
     * With no store bound, an account login leads to the store chooser. Tapping the first store
     * binds this register and opens the main screen.
     */
    @Test
    fun accountLoginChoosesStoreBindsRegisterAndOpensMain() {
        accountLogin("13800000001", "owner123")
        val choose = Robolectric.buildActivity(ChooseShopActivity::class.java, waitForStart(ChooseShopActivity::class.java.name))
            .setup().get()
        assertEquals("Demo Catering Group", choose.mBinding.tvGroupTxt.text.toString())
        assertEquals("Noodle House", choose.mBinding.tvBrandTxt.text.toString())
        val recy = choose.mBinding.recy
        // Measures with unspecified size and then lays out, so the list binds its first row before
        // it is tapped.
        recy.measure(0, 0)
        recy.layout(0, 0, 1000, 1000)
        recy.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForStart(main)
        // The binding is checked on both sides: the backend received the bind request, and s1 is
        // saved locally as the bound store.
        assertTrue(b.requests().any { it.path.endsWith("user/bind-cash-register") })
        assertEquals("s1", MMKVUtils.bindingStore.second)
    }

    @Test
    fun storeSearchListsOnlyTheStoresMatchingTheKeyword() {
        accountLogin("13800000001", "owner123")
        val screen = Robolectric.buildActivity(ChooseShopActivity::class.java, waitForStart(ChooseShopActivity::class.java.name)).setup()
        // Types text into the search box, lets the search's delay pass, and returns the store
        // names the adapter now holds.
        fun search(text: String): List<String> {
            screen.get().mBinding.etSearch.setText(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the search waits 300 ms for more typing
            return (screen.get().mBinding.recy.adapter as ChooseShopAdapter).data.map { it.typeName }
        }
        val otherBrands = search("Station")
        val named = search("Main")
        screen.pause().stop().destroy() // a store page left open would take the next test's login
        assertEquals(emptyList<String>(), otherBrands)
        assertEquals(listOf("Noodle House Main Street"), named)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        // The toast text comes from the server's reply. No start is queued, so the login screen
        // stays.
        accountLogin("13800000001", "wrong")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "wrong account or password" }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun emptyPasswordIsCaughtBeforeAnyRequest() {
        accountLogin("13800000001", "")
        // No request is made here, so one idle of the main looper is enough and there is no
        // polling wait.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("\u5bc6\u7801\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast())
        // No request path containing "login" was recorded.
        assertTrue(b.requests().none { it.path.contains("login") })
    }

    @Test
    fun smsCodeLoginEntersTheOnlyStoreDirectly() {
        val login = AppStart.followFromLauncher() as LoginActivity
        // The SMS tab is index 2.
        val sms = tab<SmsLoginFragment>(login, 2)
        sms.mBinding.apply {
            cbProtocol.isChecked = true
            etPhone.setText("13800000099")
            btnGetCode.performClick()
        }
        // an unregistered phone: the send is refused with its message and the phone page stays
        val refused = login.getString(R.string.account_un_regis_please_call)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == refused }
        assertTrue(login.supportFragmentManager.fragments.none { it is SmsCountDownFragment })
        assertTrue(b.requests().none { it.path.endsWith("send-sms-v2") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the button takes clicks again
        sms.mBinding.apply {
            etPhone.setText("13800000002")
            btnGetCode.performClick()
        }
        // The code is taken from the backend once it has been sent.
        waitFor("the SMS code") { b.lastSmsCode() != null }
        lateinit var countDown: SmsCountDownFragment
        waitFor("the code page") {
            login.supportFragmentManager.fragments.filterIsInstance<SmsCountDownFragment>().firstOrNull()
                ?.also { countDown = it } != null
        }
        // The code page shows up in the activity's fragment manager, not the login fragment's
        // children, and the code is entered there.
        countDown.mBinding.etCode.setText(b.lastSmsCode())
        countDown.mBinding.btnLogin.performClick()
        waitForStart(main)
        assertEquals("s1", MMKVUtils.bindingStore.second)
    }

    @Test
    fun workNumberLoginEntersItsStore() {
        // The store id s2 is typed into the form, and that store is what gets saved as bound.
        val login = AppStart.followFromLauncher() as LoginActivity
        tab<WorkNoLoginFragment>(login, 1).mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s2")
            etWorkNo.setText("1001")
            etWorkNoPwd.setText("1001pw")
            btnLogin.performClick()
        }
        waitForStart(main)
        assertEquals("s2", MMKVUtils.bindingStore.second)
    }

    @Test
    fun qrConfirmedByTheStaffAppLogsIn() {
        val login = AppStart.followFromLauncher() as LoginActivity
        login.mBinding.ivQrcodeLoginEnter.performClick()
        // The QR key only exists after the app has requested one. Confirming it with a phone
        // number on the backend's side completes the login with no input on the app.
        waitFor("the QR code") { b.lastQrKey() != null }
        b.confirmQr(b.lastQrKey(), "13800000002")
        waitForStart(main)
        assertEquals("s1", MMKVUtils.bindingStore.second)
    }

    /** Logs [account] in by password into store s1 (bound before) and back out: its phone stays saved. */
    private fun loginOnceAndOut(account: String, pwd: String): Intent {
        MMKVUtils.saveBindingStore(Pair("", "s1"))
        accountLogin(account, pwd)
        val main = waitForStart(main)
        clearLoginInfo()
        return main
    }

    /**
     * Depth-first search of child views for the first TextView whose text equals label; it returns
     * null when nothing matches.
     */
    private fun ViewGroup.key(label: String): View? = (0 until childCount).firstNotNullOfOrNull {
        when (val v = getChildAt(it)) {
            is ViewGroup -> v.key(label)
            is TextView -> v.takeIf { v.text.toString() == label }
            else -> null
        }
    }

    /** From the launcher: the tabs' quick-login link, then [code] on the page's number pad. */
    private fun quickLogin(code: String) {
        val login = AppStart.followFromLauncher() as LoginActivity
        tab<WorkNoLoginFragment>(login, 1).mBinding.tvQuickLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The quick-login layout must be visible before the pad is used.
        assertTrue(login.mBinding.frameQuickLoginLayout.isShown)
        val quick = login.supportFragmentManager.fragments.filterIsInstance<ShortPswQuickLoginFragment>().single()
        val pad = quick.requireView().findViewById<NumberKeyBoard>(R.id.numKeyBoard)!!
        // Each character of code is tapped as the pad key with that label. A digit with no key
        // makes the !! throw.
        code.forEach { pad.key("$it")!!.performClick() }
    }

    @Test
    fun savedPhonesQuickCodeLogsIn() {
        loginOnceAndOut("13800000001", "owner123")
        quickLogin("246810")
        waitForStart(main)
        // The quick login costs exactly one login-from-cash-register request.
        assertEquals(1, b.requests().count { it.path.endsWith("login-from-cash-register") })
        assertEquals("s1", MMKVUtils.bindingStore.second)
    }

    @Test
    fun wrongQuickCodeIsRefusedWithTheServersMessage() {
        loginOnceAndOut("13800000001", "owner123")
        quickLogin("135790")
        // The quick-login text is refused by the server with its message, and no screen starts.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "wrong quick password" }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    /**
     * This account has no quick code yet, so the main screen asks for one. Once the code is set,
     * the input view is removed from the window; that removal is what the wait checks. The same
     * code then logs in from the quick-login page.
     */
    @Test
    fun mainScreenAsksAnAccountWithoutQuickCodeForOneThatThenLogsIn() {
        accountLogin("13800000002", "cashier123")
        val screen = Robolectric.buildActivity(MainActivity::class.java, waitForStart(main)).setup().get()
        screen.window.decorView.findViewById<VerificationCodeEditText>(R.id.et_input_pwd)!!.setText("135790")
        waitFor("the code set") { screen.window.decorView.findViewById<View>(R.id.et_input_pwd) == null }
        assertTrue(b.requests().any { it.path.endsWith("user/set-num-pwd") })
        clearLoginInfo()
        quickLogin("135790")
        waitForStart(main)
    }
}
