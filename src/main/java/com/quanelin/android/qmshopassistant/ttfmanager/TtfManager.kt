package com.quanelin.android.qmshopassistant.ttfmanager

import com.blankj.utilcode.util.Utils
import java.io.File

/** Where the print fonts are kept. */
object TtfManager {
    val FONT_PATH: String get() = File(Utils.getApp().filesDir, "ttf").absolutePath

    /** A print font's download: waiting, under way (percent), failed (percent reached) or done. */
    sealed class Status {
        object Pedding : Status()
        data class Downloading(val progress: Int) : Status()
        data class Error(val progress: Int) : Status()
        object Finish : Status()
    }

    /** A font is kept under its hash once downloaded. */
    fun searchStatus(hash: String): Status = if (File(FONT_PATH, hash).isFile) Status.Finish else Status.Pedding
}
