/*
 * A print-queue entry stamped with its creation time by default, plus an isFromCutDown flag that
 * defaults to false.
 */
package com.quanelin.android.printer.printqueue

data class Task(
        val currentTimeMillis: Long = System.currentTimeMillis(),
        val isFromCutDown: Boolean = false
)
