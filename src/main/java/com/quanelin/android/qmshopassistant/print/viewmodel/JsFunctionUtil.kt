package com.quanelin.android.qmshopassistant.print.viewmodel

import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.tools.savePrintJsHandleString
import java.io.File

/** Keeps the downloaded print script where the print conversion reads it. */
class JsFunctionUtil private constructor() {

    /** [data]: the downloaded script files, in list order; kept as one script and as a file under [jsFilePath]. */
    fun newUpdatePrintFunction(data: List<String>, jsFilePath: String, jsEncryptFilePath: String) {
        if (data.isEmpty()) return
        val script = data.joinToString("\n")
        File(Utils.getApp().filesDir, jsFilePath).apply { mkdirs() }.resolve("print.js").writeText(script)
        savePrintJsHandleString(script)
    }

    companion object {
        val instance by lazy { JsFunctionUtil() }
    }
}
