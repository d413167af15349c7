package com.quanelin.android.qmshopassistant.goodscenter

import android.content.Intent
import android.os.Looper
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.LaunchActivity
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.Backend
import java.time.Duration

/** The goods tests' start: the launcher, work-number login of the seed manager at s1, then a side-menu entry. */
class FromStart {
    val backend: Backend = Backend.start()
    private var main: ActivityController<MainActivity>? = null

    fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what; requests: ${backend.requests()}")
    }

    /** Signs in and taps the side menu's entry [page] (MainPageDispatcher's page tag). */
    fun open(page: Int): MainActivity {
        backend.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText("1001")
            etWorkNoPwd.setText("1001pw")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        return show(app.nextStartedActivity, page)
    }

    /** Starts the app again from its launcher with the saved login and taps the side menu's entry [page]. */
    fun again(page: Int): MainActivity {
        main?.let { runCatching { it.pause().stop().destroy() } }
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return show(shadowOf(launch).nextStartedActivity, page)
    }

    private fun show(intent: Intent, page: Int): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return main!!.get().apply { mBinding.llMenu.getChildAt(page).performClick() }
    }

    /** Closes the main screen (so it answers no later test's events) and the stand-in. */
    fun stop() {
        main?.let { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }
}
