/*
 * Each call creates a new empty MutableLiveData, so no instance is shared.
 */
package com.quanelin.android.qmshopassistant.login.api

import androidx.lifecycle.MutableLiveData

object LoginVmIsCheckLoginProtocol : () -> MutableLiveData<Boolean> {

    override operator fun invoke(): MutableLiveData<Boolean> = MutableLiveData()

}
