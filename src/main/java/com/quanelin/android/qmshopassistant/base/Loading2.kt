package com.quanelin.android.qmshopassistant.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.widget.Loading

/**
 * The loading dialog shown after a delay: work that ends within the delay shows no dialog.
 */
class Loading2(context: Context) {
    private val loading by lazy { Loading(context, R.style.Loading) }
    private val handler = Handler(Looper.getMainLooper())
    private val show = Runnable { if (!loading.isShowing) loading.show() }

    fun showProgress(delay: Long = 0L) {
        handler.removeCallbacks(show)
        if (delay <= 0L) show.run() else handler.postDelayed(show, delay)
    }

    fun hideProgress() {
        handler.removeCallbacks(show)
        if (loading.isShowing) loading.dismiss()
    }
}
