package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qlog.QLog

/** Writes the role powers fetched for the manager into the day log, which QLog.upload sends. */
fun uploadManagerPowerLog(msg: String) = QLog.writeD("managerPower: $msg")
