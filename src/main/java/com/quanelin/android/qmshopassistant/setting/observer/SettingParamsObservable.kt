package com.quanelin.android.qmshopassistant.setting.observer

import androidx.lifecycle.MutableLiveData

/** Tells whoever observes it that a setting (its key, and the value) was loaded or changed. */
object SettingParamsObservable : MutableLiveData<Pair<String, String>>() {
    fun notifyObservable(key: String, value: String) = postValue(key to value)
}
