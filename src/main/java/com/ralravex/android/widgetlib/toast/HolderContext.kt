package com.ralravex.android.widgetlib.toast

import android.content.Context
import com.blankj.utilcode.util.Utils

/** Holds the application's context for code that has none at hand. */
object HolderContext {
    @JvmStatic
    fun getContext(): Context = Utils.getApp()
}
