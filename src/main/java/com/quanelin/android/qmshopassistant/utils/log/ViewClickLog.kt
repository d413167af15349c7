package com.quanelin.android.qmshopassistant.utils.log

import com.quanelin.android.qlog.QLog

/** Logs a click the user made on a pop (which button). */
fun uploadViewClickEvent(msg: String) = QLog.writeD("[click] $msg")
