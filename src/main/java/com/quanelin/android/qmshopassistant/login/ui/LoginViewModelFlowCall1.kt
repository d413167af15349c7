/*
 * Turns a flow supplier into loading, success and error Resource values on a LiveDataScope. The
 * flow is built lazily by invoking the supplier, and its work runs on the IO dispatcher.
 */
package com.quanelin.android.qmshopassistant.login.ui

import androidx.lifecycle.LiveDataScope
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<Any>.loginViewModelFlowCall1(flow: () -> Flow<Any>) {
    // onStart emits loading before the upstream starts. The catch follows flowOn, so upstream
    // failures become the value handleResponseError returns. collectLatest cancels handling of an
    // older item when a newer one arrives.
    flow.invoke()
        .onStart { this@loginViewModelFlowCall1.emit(Resource.loading<Any>()) }
        .flowOn(Dispatchers.IO)
        .catch { e -> this@loginViewModelFlowCall1.emit(handleResponseError(e)) }
        .collectLatest { data -> emit(Resource.success(data)) }
}
