package com.quanelin.android.qmshopassistant.base.observer

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each code read by the face-pay device's scanner to the screens that wait for one.
 */
class WxScanCodeValue private constructor() {
    private val observers = CopyOnWriteArrayList<WxScanObserver>()

    fun addObserver(observer: WxScanObserver) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unregisterObserver(observer: WxScanObserver) {
        observers.remove(observer)
    }

    fun notifyObservers(value: String) {
        observers.forEach { it.update(value) }
    }

    companion object {
        @get:JvmName("instance")
        val instance by lazy { WxScanCodeValue() }

        @JvmStatic
        fun getInstance() = instance
    }
}
