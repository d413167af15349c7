/*
 * Carries one scanned value with its device identity and stage timestamps.
 */
package com.quanelin.android.qmshopassistant.scan.bean

/**
 * Every timestamp defaults to the clock reading at construction, so a stage left unset shows
 * creation time rather than zero.
 */
data class ScanValueBean(
    var from: String? = null,
    var source: String? = null,
    var value: String = "",
    var deviceName: String = "",
    var vid: String = "",
    var pid: String = "",
    var firstReceiveTime: Long = System.currentTimeMillis(),
    var endReceiveTime: Long = System.currentTimeMillis(),
    var handleFinishTime: Long = System.currentTimeMillis(),
    var notifyTime: Long = System.currentTimeMillis(),
    var formIsVirtual: Boolean = false
)
