package com.quanelin.android.qmshopassistant.pospermission

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.pospermission.pop.PosPermissionPop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Job 9: the cashier's role lacks `tk`; a supervisor's work number and password authorise the one action. */
@RunWith(RobolectricTestRunner::class)
class PosPermissionTest {
    private lateinit var b: Backend

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() = b.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    /** The cashier signs in by work number from the launcher and reaches the main screen, which loads the role powers. */
    private fun cashierOnMain(): MainActivity {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText("2001")
            etWorkNoPwd.setText("2001pw")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor("the role powers") { RolePowerPermissionsUtils.hasRolePowerPermission("jz") }
        return main
    }

    private fun pop(main: MainActivity): PosPermissionPop? =
        (main.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
            .filterIsInstance<PosPermissionPop>().firstOrNull()

    @Test
    fun cashierWithoutTkIsAskedOwnersWorkNumberAuthorisesWrongPasswordIsRefused() {
        val main = cashierOnMain()
        var held = false
        havePosPermission(main, "jz") { held = true }
        assertTrue(held)
        assertNull(pop(main))

        var refunds = 0
        havePosPermission(main, "tk") { refunds++ }
        shadowOf(Looper.getMainLooper()).idle()
        val pop = pop(main) ?: error("no authorisation pop")
        waitFor("the work-number page") { pop.findViewById<View>(R.id.et_work_no) != null }
        fun authorise(pwd: String) {
            pop.findViewById<EditText>(R.id.et_work_no)!!.setText("1001")
            pop.findViewById<EditText>(R.id.et_pwd)!!.setText(pwd)
            pop.findViewById<View>(R.id.tv_login)!!.performClick()
        }
        authorise("wrong")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "wrong work number or password" }
        assertEquals(0, refunds)
        assertTrue(pop.isShow)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes a click again after 300 ms
        authorise("1001pw")
        waitFor("the authorisation") { refunds == 1 }
        assertFalse(pop.isShow)
        assertTrue(b.requests().any { it.path.endsWith("org-center/user/verify-auth") })
    }
}
