/*
 * Each invocation returns a fresh empty MutableLiveData, so separate callers never share one
 * holder.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import androidx.lifecycle.MutableLiveData

//是否需要更新
internal object SocketUpDataMessage : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
