/*
 * Emits 0, 1, 2, … once per second, with the first value after a one-second delay.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

fun recyclerViewItemTimerFlow() = flow {
    for (i in 0 until Int.MAX_VALUE) {
        delay(1000L)
        // 发送数据
        emit(i)
    }
}
