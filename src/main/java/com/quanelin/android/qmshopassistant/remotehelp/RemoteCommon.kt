package com.quanelin.android.qmshopassistant.remotehelp

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.quanelin.android.qmshopassistant.remotehelp.service.MainService

/** Starts the remote-help service and opens the system page where its input service is switched on. */
object RemoteCommon {
    fun startService(activity: Activity) {
        activity.startService(Intent(activity, MainService::class.java))
    }

    fun openAccessibilitySettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }
}
