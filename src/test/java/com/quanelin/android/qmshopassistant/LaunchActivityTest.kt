/*
 * Builds the launcher activity under Robolectric and lets two seconds of main-looper time pass.
 * With no saved login it shows the version text, starts LoginActivity and finishes; with a saved
 * token and account it starts MainActivity.
 */
package com.quanelin.android.qmshopassistant

import android.os.Looper
import com.quanelin.android.qmshopassistant.login.data.model.AccountInfo
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun launcherShowsSplashThenOpensLogin() {
        // Clears any login a previous test saved, so the launcher takes the path for no login.
        clearLoginInfo()
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val version = activity.findViewById<android.widget.TextView>(R.id.tv_app_version)!!
        assertEquals("V1.0.0", version.text.toString())
        // Runs main-looper work scheduled within the next two seconds, which includes starting the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun savedLoginOpensMainScreen() {
        // A token plus an account with a shop id stands for a saved login here.
        saveToken("t-1")
        saveAccountInfo(AccountInfo().apply { shopId = "s1" })
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
