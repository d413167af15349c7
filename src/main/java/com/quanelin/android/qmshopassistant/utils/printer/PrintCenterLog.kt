package com.quanelin.android.qmshopassistant.utils.printer

import com.quanelin.android.qlog.QLog

/** Writes a step of a print-center job (keyed by its order or routing key) to the app's log. */
fun updatePrintCenterLog(key: String, msg: String) {
    QLog.writeD("[print-center] $key $msg")
}
