package com.ralravex.android.tools

import android.util.Log

/** Writes msg to the verbose log. */
fun V(msg: Any?) {
    Log.v("V", msg.toString())
}

@JvmName("verbose")
fun Any?.V() = V(this)
