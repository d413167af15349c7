package com.quanelin.android.qmshopassistant.scan.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.web.RobustWebView

/**
 * A web view that reads scan-gun input from the keys that reach it and hands each code to
 * ScanGunManager, as ScanConstraintLayout does. On Lollipop (5.0/5.1) it is built on a
 * configuration context, which the WebView of those versions needs.
 */
class ScanLollipopFixedWebView(context: Context) : RobustWebView(
    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) context.createConfigurationContext(Configuration()) else context
), IDispatcherInterface {
    private val scanGun = ScanGun(this) { code ->
        ScanGunManager.notifyObservers(ScanValueBean(from = javaClass.simpleName, value = code))
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = scanGun.handleDispatchKeyEvent(event)

    override fun dispatch(keyEvent: KeyEvent): Boolean = super.dispatchKeyEvent(keyEvent)
}
