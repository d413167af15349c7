package com.quanelin.android.qmshopassistant.setting

import com.quanelin.android.qmshopassistant.Syncs
import org.greenrobot.eventbus.EventBus
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.AccountLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.act.ChooseShopActivity
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.LaunchActivity
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.ChangeNumPswFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import standin.pointApp
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import standin.Backend
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The settings page, reached from the app's start through the login screens and the side menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingPageTest {
    private lateinit var backend: Backend

    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    @Before
    fun start() {
        backend = Backend.start()
        backend.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
        EventBus.getDefault().register(syncs)
    }

    private val syncs = Syncs()

    /** The screens a test opened: closed after it, so they don't answer the next test's events. */
    private val shown = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        shown.forEach { runCatching { it.pause().stop().destroy() } }
        EventBus.getDefault().unregister(syncs)
        backend.stop()
    }

    /** Signs in by account through the screens (choosing the first store where there are several). */
    private fun login(user: String, pwd: String) {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<AccountLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etAccount.setText(user)
            etAccountPwd.setText(pwd)
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val next = setOf(ChooseShopActivity::class.java.name, MainActivity::class.java.name)
        waitFor("the next screen") { app.peekNextStartedActivity()?.component?.className in next }
        if (app.peekNextStartedActivity()!!.component!!.className == ChooseShopActivity::class.java.name) {
            val recy = Robolectric.buildActivity(ChooseShopActivity::class.java, app.nextStartedActivity).setup().also { shown += it }.get().mBinding.recy
            recy.measure(0, 0)
            recy.layout(0, 0, 1000, 1000)
            recy.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        }
        main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().also { shown += it }.get()
        waitFor("the start's data sync") { syncs.count > 0 } // it reloads the settings page's config
    }

    private lateinit var main: MainActivity

    /** Opens the settings page from the side menu; after the first time, as the app starts again with the saved login. */
    private fun openSettings(restart: Boolean = false): SettingFragment {
        if (restart) {
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().also { shown += it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch.get()).nextStartedActivity).setup().also { shown += it }.get()
        }
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_SETTING).performClick()
        waitFor("the settings page") { main.supportFragmentManager.fragments.any { it is SettingFragment && !it.isHidden } }
        return main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    private fun row(page: SettingFragment, pos: Int) = page.requireView().findViewById<RecyclerView>(R.id.rv_right)!!.run {
        scrollToPosition(pos)
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun dineIn(page: SettingFragment) = row(page, 0).findViewById<CompoundButton>(R.id.sw_eat)!!

    private fun tap(v: CompoundButton) {
        v.isPressed = true
        v.performClick()
        v.isPressed = false
    }

    private inline fun <reified F : Fragment> opened(page: SettingFragment): F {
        waitFor(F::class.java.simpleName) { page.childFragmentManager.fragments.any { it is F && it.view != null } }
        return page.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun code(phone: String, numPwd: String) = JsonParser.parseString(post("org-center/account/login-from-cash-register",
        """{"phone":"$phone","numPwd":"$numPwd"}""")).asJsonObject.get("code").asInt

    @Test
    fun quickLoginCodeIsChangedTheNewOneLogsInTheOldIsRefused() {
        login("13800000001", "owner123")
        val page = openSettings()
        row(page, 8).findViewById<View>(R.id.tv_set_pwd_pop)!!.performClick()
        val change = opened<ChangeNumPswFragment>(page)
        change.requireView().findViewById<TextView>(R.id.et_input_pwd)!!.text = "135790"
        change.requireView().findViewById<View>(R.id.tv_ok)!!.performClick()
        waitFor("the new code") { code("13800000001", "135790") == 0 }
        assertTrue(code("13800000001", "246810") != 0)
    }

    @Test
    fun aboutShowsTheVersionAndTheCheckFindsTheSeedVersion() {
        login("13800000001", "owner123")
        val page = openSettings()
        assertEquals("V1.0.0", row(page, 8).findViewById<TextView>(R.id.tv_app_version)!!.text.toString())
        row(page, 8).findViewById<View>(R.id.l_single_order_remark)!!.performClick()
        val about = opened<AboutSystemFragment>(page)
        waitFor("the upgrade check") { about.requireView().findViewById<TextView>(R.id.update)!!.text.toString() == "更新" }
    }

    @Test
    fun autoAcceptTakeOutIsSavedInTheStoreConfig() {
        login("13800000001", "owner123")
        var page = openSettings()
        fun auto() = row(page, 0).findViewById<CompoundButton>(R.id.sw_auto_take_out)!!
        // the page's own query (type 1; the main screen's start reads the config too)
        fun pageQueries() = backend.requests().count { it.path == "assistant/config/center/query-list" && it.params["type"] == "1" }
        waitFor("the store's config") { pageQueries() == 1 }
        assertFalse(auto().isChecked)
        tap(auto())
        waitFor("auto-accept on") { auto().isChecked }
        assertTrue(backend.requests().any { it.path == "assistant/config/center/insert-or-update" &&
            it.params["fieldCode"] == "isAutoTakeOrder" && it.params["fieldValue"] == "1" })
        page = openSettings(restart = true)
        waitFor("the saved config") { pageQueries() >= 2 && auto().isChecked }
    }

    @Test
    fun aCashierWithoutTheSettingsPowerIsAskedForASupervisor() {
        login("13800000002", "cashier123")
        val page = openSettings()
        waitFor("the store's switches") { dineIn(page).isChecked }
        tap(dineIn(page))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dineIn(page).isChecked)
        assertTrue(backend.requests().none { it.path == "assistant/org/center/base-switch-save" })
    }
}
