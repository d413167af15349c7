/*
 * Checks how a session ends, starting from the launcher with no saved login and no bound store. In
 * the first test a token replaced before the store is chosen causes the app to start the login
 * screen, close the store page and clear the token. In the second test a cashier logs in and the
 * main screen's data sync completes first. loginOut must then clear the token and store, reset the
 * shift flag and device code, and empty the powers, before the login screen starts. Started
 * activities are taken off the intent queue one at a time, as the tests expect them.
 */
package com.quanelin.android.qmshopassistant.login

import android.os.Looper
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.Syncs
import com.quanelin.android.qmshopassistant.login.ui.act.ChooseShopActivity
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.AccountLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.ext.loginOut
import com.quanelin.android.qmshopassistant.tools.getSuperDeviceCodeStr
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.tools.isShiftHandOver
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import com.quanelin.android.qmshopassistant.tools.saveSuperDeviceCodeStr
import com.quanelin.android.qmshopassistant.tools.saveToken
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/** Job 8: an expired token brings the login screen back; logout clears the saved login. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    private lateinit var b: Backend
    /**
     * A getter, so each read goes to the current application's shadow.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() = b.stop()

    /**
     * At most 150 rounds of 100 ms on the main looper plus a 100 ms real sleep. The failure
     * message lists the backend's requests.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    /**
     * Waits until the next queued start is cls, then takes that intent off the queue and returns
     * it.
     */
    private fun waitForStart(cls: Class<*>) = waitFor(cls.simpleName) {
        app.peekNextStartedActivity()?.component?.className == cls.name
    }.let { app.nextStartedActivity }

    /**
     * No tab is selected: the account form is looked up on the login screen as it first opens.
     */
    private fun accountLogin(account: String, pwd: String) {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.childFragmentManager.fragments.filterIsInstance<AccountLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etAccount.setText(account)
            etAccountPwd.setText(pwd)
            btnLogin.performClick()
        }
    }

    @Test
    fun expiredTokenBringsTheLoginScreenBack() {
        accountLogin("13800000001", "owner123")
        val choose = Robolectric.buildActivity(ChooseShopActivity::class.java, waitForStart(ChooseShopActivity::class.java))
            .setup().get()
        // The token is replaced after the store page is built but before a store is tapped, so the
        // store step is the one the backend sees with it.
        saveToken("expired")
        val recy = choose.mBinding.recy
        recy.measure(0, 0)
        recy.layout(0, 0, 1000, 1000)
        recy.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForStart(LoginActivity::class.java)
        // Being back at login is not enough; the store page must finish too.
        waitFor("the shop page to close") { choose.isFinishing }
        assertEquals("", getToken())
    }

    @Test
    fun logoutClearsTheSavedLoginAndOpensLogin() {
        accountLogin("13800000002", "cashier123")
        // There is no Till here, so a Syncs counter is registered on the default bus directly for
        // this wait.
        val syncs = Syncs().also { EventBus.getDefault().register(it) }
        Robolectric.buildActivity(MainActivity::class.java, waitForStart(MainActivity::class.java)).setup()
        // the start's data sync loads the powers again: the logout comes after it, not in a race with it
        waitFor("the start's data sync") { syncs.count > 0 }
        // Unregistered once the sync is seen, so later events do not reach it.
        EventBus.getDefault().unregister(syncs)
        // Set before the logout, each of these shows a value the logout is then checked to reset.
        assertTrue(RolePowerPermissionsUtils.hasRolePowerPermission("jz"))
        saveShiftHandOver(false)
        saveSuperDeviceCodeStr("A1")
        assertEquals("s1", multiStoreId)

        // loginOut clears state at once, so these values are checked with no wait; only the login
        // screen's start is awaited.
        loginOut()
        assertEquals("", getToken())
        assertEquals("", multiStoreId)
        assertTrue(isShiftHandOver())
        assertEquals("", getSuperDeviceCodeStr())
        assertTrue(RolePowerPermissionsUtils.permissions.isEmpty())
        waitForStart(LoginActivity::class.java)
    }
}
