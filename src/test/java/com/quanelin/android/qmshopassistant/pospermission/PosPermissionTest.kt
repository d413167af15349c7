/*
 * Checks the permission gate havePosPermission. A power the cashier's role holds runs its action
 * at once with no pop. A missing power opens a PosPermissionPop that checks a work number and
 * password before the action runs, and runs it only once. Each test gets a fresh Till from start,
 * signs in as 2001 of store s1, and waits for the role powers to load before calling the gate.
 */
package com.quanelin.android.qmshopassistant.pospermission

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.pospermission.pop.PosPermissionPop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 9: the cashier's role lacks `tk`; a supervisor's work number and password authorise the one action. */
@RunWith(RobolectricTestRunner::class)
class PosPermissionTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    /** The cashier signs in by work number from the launcher and reaches the main screen, which loads the role powers. */
    private fun cashierOnMain(): MainActivity {
        val main = t.login("2001", "2001pw", "s1")
        // jz serves as the sign that the role powers have loaded, since the gate reads them.
        t.waitFor("the role powers") { RolePowerPermissionsUtils.hasRolePowerPermission("jz") }
        return main
    }

    /**
     * Only direct children of the decor view are searched, and the first PosPermissionPop found is
     * returned.
     */
    private fun pop(main: MainActivity): PosPermissionPop? =
        (main.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
            .filterIsInstance<PosPermissionPop>().firstOrNull()

    @Test
    fun cashierWithoutTkIsAskedOwnersWorkNumberAuthorisesWrongPasswordIsRefused() {
        val main = cashierOnMain()
        var held = false
        // A held power runs the block at once, so held is already true on the next line.
        havePosPermission(main, "jz") { held = true }
        assertTrue(held)
        assertNull(pop(main))

        var refunds = 0
        havePosPermission(main, "tk") { refunds++ }
        // Idles the main looper so queued work, such as showing the pop, runs before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val pop = pop(main) ?: error("no authorisation pop")
        t.waitFor("the work-number page") { pop.findViewById<View>(R.id.et_work_no) != null }
        fun authorise(pwd: String) {
            pop.findViewById<EditText>(R.id.et_work_no)!!.setText("1001")
            pop.findViewById<EditText>(R.id.et_pwd)!!.setText(pwd)
            pop.findViewById<View>(R.id.tv_login)!!.performClick()
        }
        authorise("wrong")
        // A wrong password gives this toast, runs nothing and leaves the pop open.
        t.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "wrong work number or password" }
        assertEquals(0, refunds)
        assertTrue(pop.isShow)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes a click again after 300 ms
        authorise("1001pw")
        // The right password runs the action exactly once and closes the pop, and t.b must have
        // recorded a verify-auth request.
        t.waitFor("the authorisation") { refunds == 1 }
        assertFalse(pop.isShow)
        assertTrue(t.b.requests().any { it.path.endsWith("org-center/user/verify-auth") })
    }
}
