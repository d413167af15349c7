package com.quanelin.android.qlog

import android.view.View

/** A click listener that drops clicks within time ms of the last one it took. */
fun <T : View> T.click(time: Long = 300L, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            action(it)
        }
    }
}
