package com.quanelin.android.qmshopassistant.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Counts [total] seconds down in [scope]: onStart at once, onTick with the seconds left, onFinish at zero. */
fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit = {},
    onStart: () -> Unit = {},
    onFinish: () -> Unit = {},
): Job = scope.launch {
    onStart()
    for (left in total downTo 1) {
        onTick(left)
        delay(1000)
    }
    onFinish()
}
