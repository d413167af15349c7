/*
 * Holds the account name and password typed into a login form as data-binding observable state. It
 * also keeps a derived enable flag that is true only while both values are non-empty. Each setter
 * stores its value, recomputes enable, then notifies through the shared registry, so listeners see
 * enable change before the field's own change.
 */
package com.quanelin.android.qmshopassistant.login.bean.observable

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

class AccountLoginObservable : Observable {

    var accountName = ""
        @Bindable get
        set(value) {
            field = value
            // Reads accountPwd's stored value, so typing a name before any password leaves enable
            // false.
            enable = value.isNotEmpty() && accountPwd.isNotEmpty()
            notifyChange(2)
        }

    var accountPwd = ""
        @Bindable get
        set(value) {
            field = value
            enable = accountName.isNotEmpty() && accountPwd.isNotEmpty()
            notifyChange(3)
        }

    var enable = false
        @Bindable get
        set(value) {
            field = value
            // Notifies on every assignment, even when the value is unchanged.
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
