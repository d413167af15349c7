/*
 * Wraps a suspending call in a single-value flow collected inside viewModelScope, so the work is
 * cancelled when the view model is cleared.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import androidx.lifecycle.viewModelScope
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// Runs the call and publishes loading, error and success states into the given flow
internal fun <T> SettingVm.noLifecycleCall(
    value: MutableStateFlow<Resource<T>>,
    call: suspend () -> T
) {
    viewModelScope.launch {
        // onStart emits loading before call() runs; if call throws, catch emits the handled error
        // and no success follows.
        flow { emit(call()) }
            .onStart { value.emit(Resource.loading()) }
            .catch { value.emit(handleResponseError(it)) }
            .collect {
                value.emit(Resource.success(it))
            }
    }
}
