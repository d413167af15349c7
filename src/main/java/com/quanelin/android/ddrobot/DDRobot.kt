package com.quanelin.android.ddrobot

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Log and alert reporter: each notice is written to the log. sendMsg is cold: nothing is written
 * until its flow is collected.
 */
object DDRobot {
    private const val TAG = "DDRobot"

    fun sendMsg(token: String, title: String, content: String): Flow<Boolean> =
        sendMsg(false, token, title, content)

    fun sendMsg(isAtAll: Boolean, token: String, title: String, content: String): Flow<Boolean> = flow {
        Log.i(TAG, "$title${if (isAtAll) " @all" else ""}\n$content")
        emit(true)
    }

    fun sendMsgText(token: String, text: String, callback: (Boolean) -> Unit = {}) {
        Log.i(TAG, text)
        callback(true)
    }

    fun sendQmLog(bean: BaseLogInfoBean, callback: (Boolean) -> Unit = {}) {
        Log.i(TAG, "${bean.channel}: ${Gson().toJson(bean)}")
        callback(true)
    }
}
