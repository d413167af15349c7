package com.quanelin.android.qmshopassistant.setting

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.NewAddOrderRemarkFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.setting.ui.UpDateDialog
import com.quanelin.android.qmshopassistant.setting.ui.frag.ChangeWorkerPwdFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.obRemark
import com.quanelin.android.qmshopassistant.tools.saveBaseUrl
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import java.time.Duration
import java.util.Base64

/** Quick remarks, the upgrade dialog and the work-number password, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private lateinit var b: Backend

    @Before
    fun start() {
        b = Backend.start()
        saveBaseUrl(b.url())
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() = b.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    private fun lay(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
    }

    /** Signs in by work number through the screens and opens the settings page from the side menu. */
    private fun settings(workNo: String, pwd: String): SettingFragment {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText(workNo)
            etWorkNoPwd.setText(pwd)
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_SETTING).performClick()
        waitFor("the settings page") { main.supportFragmentManager.fragments.any { it is SettingFragment && !it.isHidden } }
        return main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    private fun row(page: SettingFragment, pos: Int) = page.requireView().findViewById<RecyclerView>(R.id.rv_right)!!.run {
        scrollToPosition(pos)
        lay(this)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private inline fun <reified F : Fragment> opened(page: SettingFragment): F {
        waitFor(F::class.java.simpleName) { page.childFragmentManager.fragments.any { it is F && it.view != null } }
        return page.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun quickRemarksAreAddedAndDeleted() {
        val page = settings("1001", "1001pw")
        row(page, 6).findViewById<View>(R.id.l_all_order_remark)!!.performClick()
        val rv = opened<NewAddOrderRemarkFragment>(page).mBinding.remarksRecyclerView
        fun item(pos: Int): View { rv.scrollToPosition(pos); lay(rv); return rv.findViewHolderForAdapterPosition(pos)!!.itemView }
        lay(rv)
        val add = rv.findViewById<View>(R.id.addRemark)!!
        val save = rv.findViewById<View>(R.id.save)!!
        add.performClick()
        item(0).findViewById<EditText>(R.id.etRemark)!!.setText("less spicy")
        add.performClick()
        item(1).findViewById<EditText>(R.id.etRemark)!!.setText("to go")
        add.performClick()
        save.performClick()
        assertEquals(listOf("less spicy", "to go"), obRemark())
        item(0).findViewById<View>(R.id.delete)!!.performClick()
        save.performClick()
        assertEquals(listOf("to go"), obRemark())
    }

    @Test
    fun theAboutPageCheckOpensTheUpgradeDialogAndItsCloseShutsIt() {
        val page = settings("1001", "1001pw")
        row(page, 8).findViewById<View>(R.id.l_single_order_remark)!!.performClick()
        val about = opened<AboutSystemFragment>(page)
        about.requireView().findViewById<View>(R.id.update)!!.performClick()
        waitFor("the upgrade dialog") { ShadowDialog.getLatestDialog() is UpDateDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpDateDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.iv_close)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    private fun jobLogin(pwd: String): Int {
        val e = Base64.getEncoder()
        val body = """{"shopId":"s1","jobNum":"1003","password":"${e.encodeToString(e.encode(pwd.toByteArray()))}"}"""
        val req = Request.Builder().url(b.url() + "org-center/account/login-by-job-num").post(body.toRequestBody())
            .header("Content-Type", "application/json").build()
        return JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject.get("code").asInt
    }

    @Test
    fun theWorkNumberPasswordIsChangedTheNewOneLogsInTheOldIsRefused() {
        val page = settings("1003", "1003")
        row(page, 8).findViewById<View>(R.id.tv_set_pwd_pop)!!.performClick()
        val change = opened<ChangeWorkerPwdFragment>(page).requireView()
        change.findViewById<EditText>(R.id.et_original_pwd)!!.setText("1003")
        change.findViewById<EditText>(R.id.et_pwd)!!.setText("3579")
        change.findViewById<EditText>(R.id.et_pwd_again)!!.setText("3579")
        change.findViewById<View>(R.id.btn_ok)!!.performClick()
        waitFor("the password change") { b.requests().any { it.path == "org-center/v3/account-shop/update-job-num-pwd-self" } }
        assertEquals(0, jobLogin("3579"))
        assertTrue(jobLogin("1003") != 0)
    }
}
