/*
 * Logs the request body of any OkHttp call that fails with an IOException, after calling the base
 * EventListener implementation.
 */
package com.ralravex.android.fetch

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

class HttpEventListener : EventListener() {

    companion object {
        private const val TAG = "HttpEventListener"
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        Log.d(TAG, "callFailed: call= ${call.request().body}")
    }
}
