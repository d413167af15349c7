package com.quanelin.android.qmshopassistant.newsetting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.act.ChooseShopActivity
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.AccountLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.TicketLabelTemplateFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.TicketTemplateContentFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.dialog.TemplatePreviewDialogFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.saveBaseUrl
import com.quanelin.print_temple.PrintConfigSettingUtils
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.Backend

/** The ticket and label templates, from the settings page's printing card: one is put in use and one previewed. */
@RunWith(RobolectricTestRunner::class)
class PrintTemplateTest {
    private lateinit var backend: Backend

    /** The screens this test opened: closed after it, so they don't answer the next test's events. */
    private val shown = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        shown.forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what; requests: ${backend.requests()}")
    }

    private fun row(list: RecyclerView, pos: Int): View = list.run {
        scrollToPosition(pos)
        measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 2000, 4000)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Signs in as the owner through the login screens and returns the main screen. */
    private fun login(): MainActivity {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<AccountLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etAccount.setText("13800000001")
            etAccountPwd.setText("owner123")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the next screen") { app.peekNextStartedActivity() != null }
        if (app.peekNextStartedActivity()!!.component!!.className == ChooseShopActivity::class.java.name) {
            val recy = Robolectric.buildActivity(ChooseShopActivity::class.java, app.nextStartedActivity).setup().also { shown += it }.get().mBinding.recy
            row(recy, 0).performClick()
            waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        }
        return Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().also { shown += it }.get()
    }

    @Test
    fun aTicketTemplateIsPutInUseAndPreviewed() {
        backend = Backend.start()
        saveBaseUrl(backend.url())
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
        val main = login()
        fun templates() = runBlocking(Dispatchers.IO) { PrintConfigSettingUtils.instance.printConfigRepository.getAllTemplate() }
        main.findViewById<View>(R.id.btn_sync)!!.performClick()
        waitFor("the synced templates") { templates().size == 3 }

        main.mBinding.llMenu.getChildAt(MainPageDispatcher.PAGE_SETTING).performClick()
        waitFor("the settings page") { main.supportFragmentManager.fragments.any { it is SettingFragment && !it.isHidden } }
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        row(settings.requireView().findViewById(R.id.rv_right)!!, 2).findViewById<View>(R.id.tv_receipt_template)!!.performClick()
        waitFor("the template page") { settings.childFragmentManager.fragments.any { it is TicketLabelTemplateFragment && it.view != null } }
        val page = settings.childFragmentManager.fragments.filterIsInstance<TicketLabelTemplateFragment>().single()
        val tickets = page.childFragmentManager.fragments.filterIsInstance<TicketTemplateContentFragment>().first()
        val list = tickets.requireView().findViewById<RecyclerView>(R.id.rv_ticket_template)!!
        fun text(pos: Int, id: Int) = row(list, pos).findViewById<TextView>(id)!!.text.toString()
        // the first receipt type's templates, the standard one in use
        waitFor("the ticket templates") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("标准小票", "使用中", "大字小票", "使用"),
            listOf(text(0, R.id.tv_template_name), text(0, R.id.tv_user_template), text(1, R.id.tv_template_name), text(1, R.id.tv_user_template)))

        row(list, 1).findViewById<View>(R.id.tv_user_template)!!.performClick()
        waitFor("the large template in use") { text(1, R.id.tv_user_template) == "使用中" && text(0, R.id.tv_user_template) == "使用" }
        assertEquals("t2", backend.requests().single { it.path == "printer/printerStoreTemplate/updateUsing" }.params["templateId"])
        assertEquals(mapOf("t1" to 2, "t2" to 1, "t5" to 1), templates().associate { it.templateId to it.usingType })

        row(list, 1).findViewById<View>(R.id.tv_look)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = tickets.childFragmentManager.fragments.filterIsInstance<TemplatePreviewDialogFragment>().single()
        assertEquals(backend.url() + "printer/template-preview/t2.png", preview.requireArguments().getString(TemplatePreviewDialogFragment.BUNDLE_URL))
    }
}
