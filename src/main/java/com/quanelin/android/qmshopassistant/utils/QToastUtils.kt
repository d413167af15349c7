/*
 * Short and long toasts both go through show, which drops empty text and posts the toast to the
 * main thread.
 */
package com.quanelin.android.qmshopassistant.utils

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/** Toasts from any thread; an empty message shows nothing. */
object QToastUtils {
    @JvmStatic
    fun showShort(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)

    private fun show(msg: CharSequence?, duration: Int) {
        // Null or empty text returns before any toast is made.
        if (msg.isNullOrEmpty()) return
        // The application context is used, so no activity is held by the toast.
        ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), msg, duration).show() }
    }
}
