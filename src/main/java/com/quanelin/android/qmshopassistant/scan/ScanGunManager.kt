package com.quanelin.android.qmshopassistant.scan

import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import java.util.concurrent.CopyOnWriteArrayList

/** Hands each code read by the scan gun to the screens that wait for one. */
object ScanGunManager {
    private val observers = CopyOnWriteArrayList<ScanGunObserver>()

    fun addObserver(observer: ScanGunObserver) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun removeObserver(observer: ScanGunObserver) {
        observers.remove(observer)
    }

    fun notifyObservers(value: ScanValueBean) {
        value.notifyTime = System.currentTimeMillis()
        observers.forEach { it.notify(value) }
    }
}
