/*
 * Holds the phone number for SMS login as observable state and enables the action as soon as the
 * number is non-empty, with no length or format check. Setting phone recomputes enable and
 * notifies its listeners, then notifies listeners of phone itself.
 */
package com.quanelin.android.qmshopassistant.login.bean.observable

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

class SmsLoginObservable : Observable {

    var phone = ""
        @Bindable get
        set(value) {
            field = value
            enable = value.isNotEmpty()

            notifyChange(11)
        }

    var enable = false
        @Bindable get
        set(value) {
            field = value
            notifyChange(4)
        }

    @Transient
    private var propertyChangeRegistry = PropertyChangeRegistry()

    /**
     * Runs the callbacks while holding this object's monitor.
     */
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
