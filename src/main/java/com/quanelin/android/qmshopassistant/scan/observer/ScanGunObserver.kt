package com.quanelin.android.qmshopassistant.scan.observer

import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean

/** Receives each code read by the scan gun. */
interface ScanGunObserver {
    fun notify(value: ScanValueBean)
}
