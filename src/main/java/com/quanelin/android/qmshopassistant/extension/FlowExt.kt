package com.quanelin.android.qmshopassistant.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Collects the flow off the main thread: loading first, then each value as a success, or the error. */
fun <T> Flow<T>.loadingFlow(): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    emit(Resource.loading())
    try {
        collect { emit(Resource.success(it)) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emit(handleResponseError(e))
    }
}
