package com.ralravex.android.fetch.extention

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.JsonParseException
import com.ralravex.android.fetch.Response.ErrorData
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.convert.TOKENExpireException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/** Runs block on the main thread (its calls suspend, and it may set LiveData values) and publishes loading, then its result or the error. */
fun <T> safeCall(block: suspend () -> T): LiveData<Resource<T>> = liveData {
    emit(Resource.loading())
    try {
        emit(Resource.success(block()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emit(handleResponseError(e))
    }
}

/** Like [safeCall] for a flow: each value it emits is published as a success. */
fun <T> ViewModel.flowCall(block: () -> Flow<T>): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    emit(Resource.loading())
    try {
        block().collect { emit(Resource.success(it)) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emit(handleResponseError(e))
    }
}

/** The error state of a failed call: the server's message and code for a refusal, else a plain cause. */
fun handleResponseError(e: Throwable): Resource<Nothing> {
    val msg = when (e) {
        is BizException -> e.msg
        is HttpException -> "网络请求失败(${e.code()})"
        is SocketTimeoutException -> "网络连接超时"
        is JsonParseException -> "数据解析失败"
        is TOKENExpireException -> e.message
        is IOException -> "网络连接失败"
        else -> e.message
    }
    val code = when (e) {
        is BizException -> e.code.toString()
        is HttpException -> e.code().toString()
        is TOKENExpireException -> "401"
        else -> null
    }
    return Resource.error(msg, ErrorData(code, msg, e))
}

@JvmName("handleThrowableError")
fun Throwable.handleResponseError(): Resource<Nothing> = handleResponseError(this)
