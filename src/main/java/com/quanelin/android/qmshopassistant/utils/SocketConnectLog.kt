package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qlog.QLog

/** Writes a change of the push socket's connection into the day log, which QLog.upload sends. */
fun uploadSocketConnectState(msg: String) = QLog.writeD("socketState: $msg")
