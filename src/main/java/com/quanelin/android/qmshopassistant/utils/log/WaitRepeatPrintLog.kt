package com.quanelin.android.qmshopassistant.utils.log

import com.quanelin.android.qlog.QLog

/** Logs that a print command waits in the re-print queue (keyed by its routing key). */
fun uploadWaitRepeatPrint(key: String, msg: String) {
    QLog.writeD("[wait-repeat-print] $key $msg")
}
