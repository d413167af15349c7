package com.quanelin.android.qmshopassistant.print.bean

/** A print script file the backend offers: its name starts with its version ("1200_print.js"). */
data class PrintJsFileBean(val fileName: String, val fileUrl: String)
