/*
 * Drives several settings tasks through the real screens after a work-number sign-in: quick order
 * remarks, the upgrade dialog, the work-number password, the customer tag switch, remote help and
 * the rounding rule. Each test gets a fresh Till in start() and opens the settings page. row()
 * lays out the right-hand list so an entry can be clicked, and opened() waits for the child
 * fragment that the click shows. Results are checked in locally saved values, in the requests
 * recorded by b, or by calling the backend directly over HTTP.
 */
package com.quanelin.android.qmshopassistant.setting

import com.quanelin.android.qmshopassistant.tools.getRoundingType
import com.quanelin.android.qmshopassistant.tools.saveRoundingType
import com.quanelin.android.qmshopassistant.setting.ui.frag.AutoCleanFragment
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.ComposeView
import com.quanelin.android.qmshopassistant.remotehelp.service.MainService
import com.quanelin.android.qmshopassistant.remotehelp.RemoteHelpFragment
import android.widget.CompoundButton
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newsetting.ui.NewAddOrderRemarkFragment
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealMainFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.setting.ui.UpDateDialog
import com.quanelin.android.qmshopassistant.setting.ui.frag.ChangeWorkerPwdFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.obRemark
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** Quick remarks, the upgrade dialog and the work-number password, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private lateinit var t: Till
    /**
     * A getter, so b always reads the Till of the current test, made in start().
     */
    private val b get() = t.b

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        t.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) = t.waitFor(what, cond)

    private fun lay(rv: RecyclerView) {
        // The 4000-pixel height lays out many rows at once, so the holder at the scrolled position
        // is bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
    }

    /** Signs in by work number from the launcher and opens the settings page from the side menu. */
    private fun settings(workNo: String, pwd: String, store: String = "s1"): SettingFragment {
        // store picks the shop; only the remote help test passes another one.
        t.login(workNo, pwd, store)
        return t.page(MainPageDispatcher.PAGE_SETTING)
    }

    private fun row(page: SettingFragment, pos: Int) = page.requireView().findViewById<RecyclerView>(R.id.rv_right)!!.run {
        scrollToPosition(pos)
        lay(this)
        // Throws on the null check if pos is still not bound after the layout.
        findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private inline fun <reified F : Fragment> opened(page: SettingFragment): F {
        // The fragment must be attached and have a view before tests look inside it; the class
        // name labels the wait.
        waitFor(F::class.java.simpleName) { page.childFragmentManager.fragments.any { it is F && it.view != null } }
        // single() fails if two fragments of the type are attached.
        return page.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun quickRemarksAreAddedAndDeleted() {
        val page = settings("1001", "1001pw")
        // Row 6 of the right-hand list holds the entry to the quick remark editor.
        row(page, 6).findViewById<View>(R.id.l_all_order_remark)!!.performClick()
        val rv = opened<NewAddOrderRemarkFragment>(page).mBinding.remarksRecyclerView
        // Each item is laid out after scrolling, as rows added since the last layout have no
        // holder yet.
        fun item(pos: Int): View { rv.scrollToPosition(pos); lay(rv); return rv.findViewHolderForAdapterPosition(pos)!!.itemView }
        // addRemark and save sit inside the list, so it is laid out before they are looked up.
        lay(rv)
        val add = rv.findViewById<View>(R.id.addRemark)!!
        val save = rv.findViewById<View>(R.id.save)!!
        add.performClick()
        item(0).findViewById<EditText>(R.id.etRemark)!!.setText("less spicy")
        add.performClick()
        item(1).findViewById<EditText>(R.id.etRemark)!!.setText("to go")
        // A third add leaves an empty row; the assert after saving shows that only the two typed
        // remarks are kept.
        add.performClick()
        save.performClick()
        assertEquals(listOf("less spicy", "to go"), obRemark())
        // Deleting row 0 and saving again leaves only the second remark.
        item(0).findViewById<View>(R.id.delete)!!.performClick()
        save.performClick()
        assertEquals(listOf("to go"), obRemark())
    }

    @Test
    fun theAboutPageCheckOpensTheUpgradeDialogAndItsCloseShutsIt() {
        val page = settings("1001", "1001pw")
        // The about page entry sits on row 8, under the l_single_order_remark id.
        row(page, 8).findViewById<View>(R.id.l_single_order_remark)!!.performClick()
        val about = opened<AboutSystemFragment>(page)
        about.requireView().findViewById<View>(R.id.update)!!.performClick()
        // The dialog is not a child of the page, so it is found as ShadowDialog's latest dialog.
        waitFor("the upgrade dialog") { ShadowDialog.getLatestDialog() is UpDateDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpDateDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.iv_close)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * Posts a work-number login straight to the backend and returns the code field of its JSON
     * reply; the asserts below treat 0 as accepted.
     */
    private fun jobLogin(pwd: String): Int {
        val e = Base64.getEncoder()
        // The password is Base64-encoded twice: "ab" gives "YWI=", and encoding that gives
        // "WVdJPQ==".
        val body = """{"shopId":"s1","jobNum":"1003","password":"${e.encodeToString(e.encode(pwd.toByteArray()))}"}"""
        val req = Request.Builder().url(b.url() + "org-center/account/login-by-job-num").post(body.toRequestBody())
            .header("Content-Type", "application/json").build()
        // Blocks on the call, and throws if the reply has no body.
        return JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject.get("code").asInt
    }

    @Test
    fun theWorkNumberPasswordIsChangedTheNewOneLogsInTheOldIsRefused() {
        // Worker 1003 starts with the password 1003.
        val page = settings("1003", "1003")
        row(page, 8).findViewById<View>(R.id.tv_set_pwd_pop)!!.performClick()
        val change = opened<ChangeWorkerPwdFragment>(page).requireView()
        change.findViewById<EditText>(R.id.et_original_pwd)!!.setText("1003")
        change.findViewById<EditText>(R.id.et_pwd)!!.setText("3579")
        change.findViewById<EditText>(R.id.et_pwd_again)!!.setText("3579")
        change.findViewById<View>(R.id.btn_ok)!!.performClick()
        // Waits for the exact path the page uses to change the worker's own password.
        waitFor("the password change") { b.requests().any { it.path == "org-center/v3/account-shop/update-job-num-pwd-self" } }
        // The new password must log in with code 0, and the old one must get any other code.
        assertEquals(0, jobLogin("3579"))
        assertTrue(jobLogin("1003") != 0)
    }

    @Test
    fun theCustomerTagSwitchStaysOnAfterADataSyncAndTheCartShowsTheTag() {
        var page = settings("1001", "1001pw")
        // Looked up again on every call, because row() lays the list out anew and may bind a
        // different holder.
        fun tag() = row(page, 1).findViewById<CompoundButton>(R.id.sw_order_audience)!!
        assertFalse(tag().isChecked)
        // The switch is pressed for the click and released afterwards, as for a touch.
        tag().apply { isPressed = true; performClick(); isPressed = false }
        waitFor("the tag switch saved") { tag().isChecked }
        // Count taken before, so the wait below needs a new sync and not the one done at sign-in.
        val synced = t.syncs.count
        // Opens the order page, whose sync button and customer tag view are in t.main.
        t.page<OrderMealMainFragment>(MainPageDispatcher.PAGE_ORDER_MEAL_MAIN)
        t.main.findViewById<View>(R.id.btn_sync)!!.performClick()
        waitFor("the data sync") { t.syncs.count > synced }
        assertEquals(View.VISIBLE, t.main.findViewById<View>(R.id.tv_order_audience)!!.visibility)
        // Reassigned so that tag() reads the freshly opened settings page.
        page = t.page(MainPageDispatcher.PAGE_SETTING)
        assertTrue(tag().isChecked)
    }

    /**
     * Depth-first search of the unmerged semantics tree for the first node that has a click action
     * and whose text, its own or any descendant's, contains label; null if none matches.
     */
    private fun clickable(n: SemanticsNode, label: String): SemanticsNode? {
        // Joins a node's text with its children's, recursively; a node without text adds an empty
        // string.
        fun text(x: SemanticsNode): String = (x.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: "") +
            x.children.joinToString { text(it) }
        if (n.config.getOrNull(SemanticsActions.OnClick) != null && text(n).contains(label)) return n
        // Children are tried in order, and the first match wins.
        return n.children.firstNotNullOfOrNull { clickable(it, label) }
    }

    @Test
    fun remoteHelpCompletesTheCodeHandshake() {
        val page = settings("1004", "1004pw", store = "103")
        row(page, 9).findViewById<View>(R.id.cl_remote_help)!!.performClick()
        val help = opened<RemoteHelpFragment>(page)
        // The click below is made only after the page has requested the relay config.
        waitFor("the relay config") { b.requests().any { it.path == "device-apiserver/remote-tool/system-config" } }
        val compose = help.requireView().findViewById<ComposeView>(R.id.cv_remote_help)!!
        // The ComposeView's first child is its root view for tests, whose semantics owner gives
        // the tree.
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Invokes the node's click action directly, without a touch event.
        clickable(root, "远程")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Robolectric records the service start instead of running it.
        val started = shadowOf(page.requireActivity()).nextStartedService
        assertEquals(MainService::class.java.name, started.component!!.className)
        // Built from the recorded intent and taken through onCreate, then onStartCommand with
        // flags 0 and start id 1.
        val service = Robolectric.buildService(MainService::class.java, started).create().startCommand(0, 1)
        waitFor("the apply") { b.requests().any { it.path == "device-apiserver/remote-tool/apply" } }
        val apply = b.requests().last { it.path == "device-apiserver/remote-tool/apply" }
        // Both the code and the password sent must be present and non-empty.
        assertTrue(apply.params["remoteCode"]!!.isNotEmpty() && apply.params["remotePassword"]!!.isNotEmpty())
        // Ends the service, so it does not keep running into later tests.
        service.destroy()
    }

    @Test
    fun theRoundingRuleChosenIsSavedAtTheStandInAndForTheTill() {
        val page = settings("1001", "1001pw")
        // Kept so that the local rounding type can be put back at the end.
        val before = getRoundingType()
        row(page, 1).findViewById<View>(R.id.l_moling)!!.performClick()
        // The rg_plat_3 button maps to field value "2", as the wait below expects.
        opened<AutoCleanFragment>(page).mBinding.rg.check(R.id.rg_plat_3)
        waitFor("the saved rule") { b.requests().any { it.path == "assistant/config/center/insert-or-update" &&
            it.params["fieldCode"] == "autoRoundingRule" && it.params["fieldValue"] == "2" } }
        // The local copy must hold the same value as the saved field.
        assertEquals(2, getRoundingType())
        saveRoundingType(before)
    }
}
