package com.quanelin.android.qmshopassistant

import android.os.Looper
import androidx.fragment.app.Fragment
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.event.EventDataSynced
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.saveCloudMode
import com.quanelin.android.qmshopassistant.tools.saveRolePowerPermissions
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import com.ralravex.android.fetch.sp.saveSysLanguageTag
import standin.pointApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.Backend
import java.time.Duration

/** A test's run from the app's start: the backend stand-in (its URL saved, no login kept), the launcher, a work-number login, the main screen and its side-menu pages. */
class Till {
    val b: Backend = Backend.start()
    private lateinit var mainScreen: ActivityController<MainActivity>
    /** The main screen the login opened (once it rebuilds itself, the new one). */
    val main: MainActivity get() = mainScreen.get()
    private val shown = mutableListOf<ActivityController<*>>()
    val syncs = Syncs()

    init {
        // screens built by earlier tests in this process stay subscribed to the process-wide bus and would answer this run's events
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // so do they stay among the process-wide scan handlers, and would take this run's scanned codes
        (ScanGunManager::class.java.getDeclaredField("observers").apply { isAccessible = true }.get(ScanGunManager) as MutableList<*>).clear()
        EventBus.getDefault().register(syncs)
        b.pointApp()
        clearLoginInfo()
        saveCloudMode(true) // the app's settings object outlives a test: an earlier test's offline mode would start this one offline
        MMKVUtils.saveBindingStore(Pair("", ""))
        saveSysLanguageTag("en") // the tests read the English texts, as a user who chose English sees them (no tag saved: simplified Chinese)
    }

    /** Runs the main looper until [cond] holds (the requests run on background threads). */
    fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    /** Follows the launcher, signs in on the work-number tab and builds the main screen the login opens. */
    fun login(workNo: String = "1004", pwd: String = "1004pw", store: String = "103"): MainActivity {
        val login = AppStart.followFromLauncher(built = { shown += it }) as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText(store)
            etWorkNo.setText(workNo)
            etWorkNoPwd.setText(pwd)
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity)
        open(mainScreen)
        // the start's data sync saves the store's config and powers: a test acts after it, not in a race with it
        waitFor("the start's data sync") { syncs.count > 0 }
        return main
    }

    /** Sets up a screen that [stop] closes again. */
    fun <A : android.app.Activity> open(c: ActivityController<A>): A = c.setup().also { shown += it }.get()

    /** Taps the side menu's entry [page] (a MainPageDispatcher page) and waits for its fragment [F] shown. */
    inline fun <reified F : Fragment> page(page: Int, on: MainActivity = main): F = page(page, F::class.java, on)

    fun <F : Fragment> page(page: Int, cls: Class<F>, on: MainActivity): F {
        on.mBinding.llMenu.getChildAt(page).performClick()
        fun f() = on.supportFragmentManager.fragments.filterIsInstance(cls).singleOrNull()?.takeIf { !it.isHidden && it.view != null }
        waitFor(cls.simpleName) { f() != null }
        return f()!!
    }

    /** Closes the screens opened (the launcher and login screens too), so they don't answer the next test's events, and the stand-in. */
    fun stop() {
        shown.forEach { runCatching { it.pause().stop().destroy() } }
        saveRolePowerPermissions("") // the kept powers would pass the next test's role checks
        // VoiceUtils is one per process: a prompt still playing as the test ends never reports its end, and the next test's prompts wait behind it
        VoiceUtils::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        b.stop()
    }
}

/** Counts the main screen's finished data syncs (EventDataSynced on the bus). */
class Syncs {
    @Volatile var count = 0

    @Subscribe
    fun on(e: EventDataSynced) { count++ }
}
