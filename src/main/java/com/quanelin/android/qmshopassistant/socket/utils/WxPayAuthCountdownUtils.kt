/*
 * Runs a repeating one-second countdown in an activity's lifecycle scope. Each time the emitted
 * value is 1, it restarts the counter from 3000 and invokes the supplied callback.
 */
package com.quanelin.android.qmshopassistant.socket.utils

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 等待用户授权的倒计时
 */
class WxPayAuthCountdownUtils {

    /**
     * Seconds left in the countdown; resetTime lets outside code restart the count without
     * relaunching the coroutine.
     */
    var delay = mTotalTime

    companion object {
        private const val TAG = "SocketCountdownUtils"
        val instance = WxPayAuthCountdownUtils()
        const val mTotalTime = 3000  //倒计时总秒数
    }

    fun resetTime() {
        delay = mTotalTime
    }

    fun start(context: AppCompatActivity, onFinish: () -> Unit) {
        context.lifecycleScope.launch(Dispatchers.IO) {
            flow {
                while (delay >= 0) {
                    emit(--delay)
                    delay(1000L)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    Log.d(TAG, "start: it= $it")
                    // Starting from 3000, the first emitted value is 2999, so 1 arrives about 2998
                    // seconds after start; the reset before the callback keeps the loop alive.
                    if (it == 1) {
                        resetTime()
                        onFinish.invoke()
                    }
                }
        }
    }

}
