/*
 * Holds the phone, SMS code and new password for a password reset as observable state, with a
 * derived enable flag. Every setter assigns its field first, then recomputes enable from all three
 * current values, then notifies its own id. As a result, listeners get the enable notification
 * before the field's.
 */
package com.quanelin.android.qmshopassistant.login.bean.observable

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

class ForgetPwdObservable : Observable {

    var phone = ""
        @Bindable get
        set(value) {
            field = value
            // Enable needs all three values non-empty; for example, phone and code filled but
            // newPwd empty gives false.
            enable = value.isNotEmpty() && smsCode.isNotEmpty() && newPwd.isNotEmpty()
            notifyChange(11)
        }

    var smsCode = ""
        @Bindable get
        set(value) {
            field = value
            enable = phone.isNotEmpty() && smsCode.isNotEmpty() && newPwd.isNotEmpty()
            notifyChange(13)
        }

    var newPwd = ""
        @Bindable get
        set(value) {
            field = value
            enable = phone.isNotEmpty() && smsCode.isNotEmpty() && newPwd.isNotEmpty()
            notifyChange(8)
        }

    var enable = false
        @Bindable get
        set(value) {
            field = value
            // Fires on every assignment even if the value is unchanged, so each keystroke in any
            // field re-notifies enable listeners.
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
