/*
 * Describes one handling step for a scanned value; finish time and result start empty, status
 * false, and notifying on.
 */
package com.quanelin.android.qmshopassistant.scan.bean

data class ScanCodeHandleTrace(
    val useType: String,

    var handleValue: String,

    val handleStartTime: String,

    var handeFinishTime: String = "",

    var handleResult: String = "",

    var status: Boolean = false,

    var isScanNotify: Boolean = true
)
