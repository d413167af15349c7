package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qlog.QLog

/** Notes in the log where the server keeps the log just uploaded. */
fun uploadLocalLogToDd(address: String) = QLog.writeD("localLog: $address")
