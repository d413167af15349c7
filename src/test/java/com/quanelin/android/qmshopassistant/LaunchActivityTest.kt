package com.quanelin.android.qmshopassistant

import android.os.Looper
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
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
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val version = activity.findViewById<android.widget.TextView>(R.id.tv_app_version)!!
        assertEquals("V1.0.0", version.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
