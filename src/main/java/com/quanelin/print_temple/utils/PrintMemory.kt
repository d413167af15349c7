package com.quanelin.print_temple.utils

import com.quanelin.android.qlog.QLog

/** Logs the heap in use at a step of the print work. */
fun printMenory(step: String) {
    val rt = Runtime.getRuntime()
    QLog.writeD("printMemory-> $step used=${(rt.totalMemory() - rt.freeMemory()) shr 20}M max=${rt.maxMemory() shr 20}M", false)
}
