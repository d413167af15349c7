package com.quanelin.android.qmshopassistant.scan.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean

/**
 * A layout that reads scan-gun input from the keys that reach it and hands each code to
 * ScanGunManager; other keys go on as usual.
 */
class ScanConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IDispatcherInterface {
    private val scanGun = ScanGun(this) { code ->
        ScanGunManager.notifyObservers(ScanValueBean(from = javaClass.simpleName, value = code))
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = scanGun.handleDispatchKeyEvent(event)

    override fun dispatch(keyEvent: KeyEvent): Boolean = super.dispatchKeyEvent(keyEvent)
}
