/*
 * Tracks the SMS verification code being typed and exposes an enable flag that is true only when
 * the code is exactly six characters long. Changes reach data-binding listeners through a
 * PropertyChangeRegistry, and enable is notified before inputCode.
 */
package com.quanelin.android.qmshopassistant.login.bean.observable

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

class SmsCountDownObservable : Observable {

    var inputCode = ""
        @Bindable get
        set(value) {
            field = value
            // For example, "12345" gives false, "123456" gives true, and seven characters turn it
            // false again.
            enable = value.isNotEmpty() && inputCode.length == 6
            notifyChange(6)
        }

    var enable = false
        @Bindable get
        set(value) {
            field = value
            notifyChange(4)
        }

    @Transient
    private var propertyChangeRegistry = PropertyChangeRegistry()

    @Synchronized
    private fun notifyChange(propertyId: Int) {
        propertyChangeRegistry.notifyChange(this, propertyId)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }
}
