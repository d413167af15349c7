/*
 * Emits a countdown into a LiveData scope, one value per second, from sen down to 0.
 */
package com.quanelin.android.qmshopassistant.login.ui

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * desc   :启动倒计时
 *
 */
private suspend fun LiveDataScope<Int>.startCountDownBlock(sen: Int) {
    flow {
        // counts down once per second
        for (second in sen downTo 0) {
            emit(second)
            // The delay follows every value, 0 included. For sen = 3, it emits 3, 2, 1, 0 and
            // returns after about four seconds.
            delay(1000)
        }
    }
        .flowOn(Dispatchers.Main)
        .collect {
            this.emit(it)
        }
}
