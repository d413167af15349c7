/*
 * Counts down once per second in an activity's lifecycle scope and calls back near zero; the
 * singleton's delay field is shared by the flow loop, the collector and resetTime.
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

class SocketCountdownUtils {
    companion object {
        private const val TAG = "SocketCountdownUtils"
        val instance: SocketCountdownUtils = SocketCountdownUtils()

        const val mTotalTime = 60
    }

    var delay = mTotalTime


    fun start(context: AppCompatActivity, onFinish: () -> Unit) {
        context.lifecycleScope.launch(Dispatchers.IO) {
            flow {
                while (true) {
                    // Past zero the loop emits -1, then stops here.
                    if (delay < 0) {
                        break
                    }
                    delay--

                    emit(delay)

                    delay(1000)
                }
            }.flowOn(Dispatchers.IO).collect {
                Log.d(TAG, "start: it= $it")

                // From 60, the value 1 arrives after about 58 seconds; setting delay back to 60
                // restarts the count instead of ending it.
                if (it == 1) {
                    delay = mTotalTime
                    onFinish()
                }
            }
        }
    }

    fun resetTime() {
        delay = mTotalTime
    }

}
