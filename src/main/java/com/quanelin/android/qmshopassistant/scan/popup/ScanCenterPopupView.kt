package com.quanelin.android.qmshopassistant.scan.popup

import android.content.Context
import android.view.KeyEvent
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean

/**
 * A centred pop that reads scan-gun input while it is open: each code goes to ScanGunManager's
 * observers, other keys go on as usual.
 */
open class ScanCenterPopupView(context: Context) : CenterPopupView(context), IDispatcherInterface {
    private val scanGun = ScanGun(this) { code ->
        ScanGunManager.notifyObservers(ScanValueBean(from = javaClass.simpleName, value = code))
    }

    override fun onCreate() {
        super.onCreate()
        isFocusableInTouchMode = true
        requestFocus()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = scanGun.handleDispatchKeyEvent(event)

    override fun dispatch(keyEvent: KeyEvent): Boolean = super.dispatchKeyEvent(keyEvent)
}
