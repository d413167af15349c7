/*
 * Logs each request URL, then throws TOKENExpireException without ever calling chain.proceed, so
 * no request goes further down the chain.
 */
package com.ralravex.android.fetch

import android.util.Log
import com.ralravex.android.fetch.convert.TOKENExpireException
import okhttp3.Interceptor
import okhttp3.Response

class TestInterceptor : Interceptor {

    // Always fails, simulating an expired token
    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d("TestInterceptor", "intercept: url= ${chain.request().url}")
        throw  TOKENExpireException("")
    }
}
