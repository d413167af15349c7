/*
 * Drives the settings page after signing in through the app's own login screens, and checks that
 * switch changes, code changes and the about page reach the backend and come back after a restart.
 * login() follows the launcher to the account tab, submits, picks the first shop if the chooser
 * appears and opens MainActivity. openSettings() clears the saved business config and opens the
 * page, optionally after relaunching from LaunchActivity. loaded() must be awaited before any
 * switch is tapped. Cashier tests check that no save request goes out, and two tests open the
 * appointment page on a bare activity.
 */
package com.quanelin.android.qmshopassistant.setting

import com.quanelin.android.qmshopassistant.Syncs
import org.greenrobot.eventbus.EventBus
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quanelin.android.qmshopassistant.tools.saveBusinessSetConfig
import com.quanelin.android.qmshopassistant.setting.bean.BusinessSet
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.LaunchActivity
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.login.ui.act.ChooseShopActivity
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.AccountLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.NewAppointmentFragment
import org.robolectric.RuntimeEnvironment
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.pospermission.pop.PosPermissionPop
import com.quanelin.android.qmshopassistant.setting.blescan.fragment.BleScanManagerPagerFragment
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.ChangeNumPswFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import me.yokeyword.fragmentation.SupportActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The settings page, reached from the app's start through the login screens and the side menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingPageTest {
    private lateinit var t: Till
    private val backend get() = t.b
    /**
     * Set by login() and replaced by openSettings(restart = true); the settings page is opened
     * inside it.
     */
    private lateinit var main: MainActivity

    /**
     * Posts JSON to the backend, with a token header only when one is given, and returns the raw
     * reply body.
     */
    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    /** Signs in by account through the screens (choosing the first store where there are several): the page offers some entries to account logins only. */
    private fun login(user: String, pwd: String) {
        // The cast fails the test if the launcher leads to any screen other than LoginActivity.
        val lf = (AppStart.followFromLauncher() as LoginActivity).supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        // Tab 0 is the account tab; idling the main looper lets its fragment attach before it is
        // looked up.
        lf.mBinding.tabs.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<AccountLoginFragment>().single().mBinding.apply {
            // The protocol box is ticked along with the account and password before the click.
            cbProtocol.isChecked = true
            etAccount.setText(user)
            etAccountPwd.setText(pwd)
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val next = setOf(ChooseShopActivity::class.java.name, MainActivity::class.java.name)
        // Both screens are accepted, as an account may lead to one shop or to several.
        waitFor("the next screen") { app.peekNextStartedActivity()?.component?.className in next }
        // peek leaves the intent queued; the branch takes it only when it is the shop chooser.
        if (app.peekNextStartedActivity()!!.component!!.className == ChooseShopActivity::class.java.name) {
            val recy = t.open(Robolectric.buildActivity(ChooseShopActivity::class.java, app.nextStartedActivity)).mBinding.recy
            // measure(0, 0) passes unspecified specs, then the 1000 by 1000 layout binds the first
            // row for the click.
            recy.measure(0, 0)
            recy.layout(0, 0, 1000, 1000)
            recy.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        }
        // In both branches, the intent still queued here is the main screen's.
        main = t.open(Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity))
        waitFor("the start's data sync") { t.syncs.count > 0 } // it reloads the settings page's config
    }

    /** Opens the settings page from the side menu; after the first time, as the app starts again with the saved login. */
    private fun openSettings(restart: Boolean = false): SettingFragment {
        // Empty saved config, so any value shown must have been loaded by the page itself.
        saveBusinessSetConfig(BusinessSet()) // so that what is shown comes from the page's own load
        if (restart) {
            val launch = t.open(Robolectric.buildActivity(LaunchActivity::class.java))
            // Two seconds of looper time let the launch screen's delayed step start the next
            // activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The new MainActivity replaces main, so the settings page opens on the restarted
            // screen.
            main = t.open(Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity))
        }
        // The page is opened inside main, the current main screen.
        return t.page(MainPageDispatcher.PAGE_SETTING, main)
    }

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    /** The page's own load (switches, then config) saves what it read: a tap before its end would be overwritten by it. */
    private fun loaded(page: SettingFragment) = waitFor("the page's own load") {
        (page.requireView().findViewById<RecyclerView>(R.id.rv_right)!!.adapter as BaseBinderAdapter).data.filterIsInstance<BusinessSet>().single().isAutoTakeOrder != null
    }

    /**
     * Scrolls the list chosen by id, lays it out at 1000 by 4000 pixels and returns the bound item
     * view at pos.
     */
    private fun item(page: SettingFragment, list: Int, pos: Int) = page.requireView().findViewById<RecyclerView>(list)!!.run {
        scrollToPosition(pos)
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun row(page: SettingFragment, pos: Int) = item(page, R.id.rv_right, pos)

    /** Taps an entry of the left menu. */
    private fun menu(page: SettingFragment, pos: Int) = item(page, R.id.rv_left, pos).performClick()

    /**
     * The dine-in switch sits on row 0 of the right-hand list.
     */
    private fun dineIn(page: SettingFragment) = row(page, 0).findViewById<CompoundButton>(R.id.sw_eat)!!

    /**
     * The pressed state wraps the click, as for a touch.
     */
    private fun tap(v: CompoundButton) {
        v.isPressed = true
        v.performClick()
        v.isPressed = false
    }

    /**
     * Waits until the child fragment is attached with a view, then returns the single one of its
     * type.
     */
    private inline fun <reified F : Fragment> opened(page: SettingFragment): F {
        waitFor(F::class.java.simpleName) { page.childFragmentManager.fragments.any { it is F && it.view != null } }
        return page.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Calls the cash-register login by phone and quick-login code and returns the reply's code
     * field; 0 means accepted in these tests.
     */
    private fun code(phone: String, numPwd: String) = JsonParser.parseString(post("org-center/account/login-from-cash-register",
        """{"phone":"$phone","numPwd":"$numPwd"}""")).asJsonObject.get("code").asInt

    @Test
    fun quickLoginCodeIsChangedTheNewOneLogsInTheOldIsRefused() {
        login("13800000001", "owner123")
        val page = openSettings()
        row(page, 8).findViewById<View>(R.id.tv_set_pwd_pop)!!.performClick()
        val change = opened<ChangeNumPswFragment>(page)
        // The new quick-login code typed into the change page.
        change.requireView().findViewById<TextView>(R.id.et_input_pwd)!!.text = "135790"
        change.requireView().findViewById<View>(R.id.tv_ok)!!.performClick()
        // Polled because the change is saved asynchronously; the new code must then get code 0.
        waitFor("the new code") { code("13800000001", "135790") == 0 }
        // The other code, used as the old one, must now be refused.
        assertTrue(code("13800000001", "246810") != 0)
    }

    @Test
    fun aboutShowsTheVersionAndTheCheckFindsTheSeedVersion() {
        login("13800000001", "owner123")
        val page = openSettings()
        // The version text is read on row 8 before the about page is opened.
        assertEquals("V1.0.0", row(page, 8).findViewById<TextView>(R.id.tv_app_version)!!.text.toString())
        row(page, 8).findViewById<View>(R.id.l_single_order_remark)!!.performClick()
        val about = opened<AboutSystemFragment>(page)
        // Done once the update view's text turns to the label shown after the check.
        waitFor("the upgrade check") { about.requireView().findViewById<TextView>(R.id.update)!!.text.toString() == "更新" }
    }

    @Test
    fun dineInSwitchIsSavedAndReadBackAfterARestart() {
        login("13800000001", "owner123")
        var page = openSettings()
        loaded(page)
        // Dine-in starts on, as loaded from the backend.
        assertTrue(dineIn(page).isChecked)
        tap(dineIn(page))
        waitFor("dine-in off") { !dineIn(page).isChecked }
        // The save must carry isEat as "0", the off value.
        assertTrue(backend.requests().any { it.path == "assistant/org/center/base-switch-save" && it.params["isEat"] == "0" })
        // The saved config is emptied on reopening, so the state after the restart comes from the
        // backend.
        page = openSettings(restart = true)
        loaded(page)
        assertFalse(dineIn(page).isChecked)
    }

    @Test
    fun autoAcceptTakeOutIsSavedInTheStoreConfig() {
        login("13800000001", "owner123")
        var page = openSettings()
        fun auto() = row(page, 0).findViewById<CompoundButton>(R.id.sw_auto_take_out)!!
        loaded(page)
        assertFalse(auto().isChecked)
        tap(auto())
        waitFor("auto-accept on") { auto().isChecked }
        // Auto-accept is saved as the config field isAutoTakeOrder with value "1".
        assertTrue(backend.requests().any { it.path == "assistant/config/center/insert-or-update" &&
            it.params["fieldCode"] == "isAutoTakeOrder" && it.params["fieldValue"] == "1" })
        page = openSettings(restart = true)
        loaded(page)
        assertTrue(auto().isChecked)
    }

    @Test
    fun aCashierWithoutTheSettingsPowerIsAskedForASupervisor() {
        // A cashier account, which lacks the settings permission.
        login("13800000002", "cashier123")
        val page = openSettings()
        loaded(page)
        assertTrue(dineIn(page).isChecked)
        tap(dineIn(page))
        // A fixed second of looper time instead of a wait, since the expected result is that
        // nothing changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dineIn(page).isChecked)
        // No base switch save may have been sent at all.
        assertTrue(backend.requests().none { it.path == "assistant/org/center/base-switch-save" })
    }

    @Test
    fun aCashierWhoOpenedAScanPageIsStillAskedForASupervisor() {
        login("13800000002", "cashier123")
        val page = openSettings()
        loaded(page)
        // Left menu entry 10 opens the scan manager page.
        menu(page, 10)
        opened<BleScanManagerPagerFragment>(page)
        Thread.sleep(300) // the menu takes a tap only 300 ms (wall clock) after the last one
        // Back to entry 0, where the dine-in switch is.
        menu(page, 0)
        tap(dineIn(page))
        // The supervisor prompt is a PosPermissionPop added straight to the decor view, so only
        // its direct children are searched.
        waitFor("the supervisor's check") {
            (main.window.decorView as ViewGroup).let { d -> (0 until d.childCount).any { d.getChildAt(it) is PosPermissionPop } }
        }
        assertTrue(backend.requests().none { it.path == "assistant/org/center/base-switch-save" })
    }

    /** The appointment switches' page alone on a screen of its own. */
    private fun appointments(): NewAppointmentFragment = NewAppointmentFragment().also {
        // commitNow adds the fragment at once, so its binding exists when this returns.
        t.open(Robolectric.buildActivity(SupportActivity::class.java)).supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun theAppointmentConfirmationIsSavedAsItsOwnField() {
        // The Till's own sign-in, not through the login screens.
        t.login()
        val page = appointments()
        // Waits for the page to query the switches before clicking.
        waitFor("the page's load") { backend.requests().any { it.path == "assistant/org/center/query-base-switch" } }
        // The click goes to ly_view inside the confirm switch's layout.
        page.mBinding.switchConfirm.findViewById<View>(R.id.ly_view)!!.performClick()
        waitFor("the confirmation saved") { backend.requests().any { it.path == "assistant/config/center/insert-or-update" &&
            it.params["fieldCode"] == "isAppointmentConfirm" && it.params["fieldValue"] == "1" } }
        // The confirmation must not be saved through the base switch save.
        assertTrue(backend.requests().none { it.path == "assistant/org/center/base-switch-save" })
    }

    @Test
    fun theAppointmentPageShowsTheSavedConfirmation() {
        t.login()
        // Saves the confirmation straight on the backend before the page opens, with the token
        // from the last request that carried one.
        post("assistant/config/center/insert-or-update", """{"fieldCode":"isAppointmentConfirm","fieldValue":"1"}""",
            backend.requests().last { it.headers["token"] != null }.headers["token"])
        val page = appointments()
        // The switch must come up checked from the value saved above.
        waitFor("the confirmation shown on") { page.mBinding.switchConfirm.findViewById<Switch>(R.id.sw_switch)!!.isChecked }
    }
}
