/*
 * Singleton function object; each call returns a new, empty MutableLiveData of String.
 */
package com.quanelin.android.qmshopassistant.login.api

import androidx.lifecycle.MutableLiveData

object LoginVmAccountPhone2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
