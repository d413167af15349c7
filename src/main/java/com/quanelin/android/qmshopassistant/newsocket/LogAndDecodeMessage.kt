/*
 * Logs a debug line under the helper's tag, then passes the socket message, context and lifecycle
 * owner to decodeMessageAndPrint.
 */
package com.quanelin.android.qmshopassistant.newsocket

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner

fun PrintSocketHelper.logAndDecodeMessage(message: String, context: Context, lifecycle: LifecycleOwner) {
    Log.d(PrintSocketHelper.TAG, "initWebSocketListener: mQueueMessageBackListener")
    decodeMessageAndPrint(message, context, lifecycle)
}
