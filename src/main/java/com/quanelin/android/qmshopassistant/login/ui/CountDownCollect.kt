/*
 * Counts up from 0 to sen, emitting each value after a one-second delay; a negative sen emits
 * nothing.
 */
package com.quanelin.android.qmshopassistant.login.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集倒计时
 * */
internal suspend fun countDownCollect(sen: Int, it: FlowCollector<Int>) {
    if (sen < 0) return
    var time = 0
    while (true) {
        delay(1000)
        it.emit(time)
        if (time == sen) break
        time++
    }
}
