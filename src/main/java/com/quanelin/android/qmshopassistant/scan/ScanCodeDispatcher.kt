package com.quanelin.android.qmshopassistant.scan

import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean

/**
 * Hands a code read by the camera or typed by a scan gun to the handlers of the page shown: each
 * handler registers with ScanGunManager while its page or pop is open.
 */
class ScanCodeDispatcher {
    fun dispatchCode(code: String, source: String) {
        if (code.isBlank()) return
        ScanGunManager.notifyObservers(ScanValueBean(from = source, source = source, value = code))
    }
}
