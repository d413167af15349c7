package com.quanelin.android.qmshopassistant.ttfmanager

import com.blankj.utilcode.util.Utils
import java.io.File

/** Where the print fonts are kept. */
object TtfManager {
    val FONT_PATH: String get() = File(Utils.getApp().filesDir, "ttf").absolutePath
}
