/*
 * Records one print log entry with its description, status, order number and printer serial.
 */
package com.quanelin.android.qmshopassistant.print.bean

import com.quanelin.android.qmshopassistant.tools.deviceName

/**
 * If omitted, assistantDeviceSn takes deviceName and reportTime takes the current epoch
 * milliseconds when the entry is built.
 */
data class PrintLogBean(
    val desc: String,
    val dealStatus: Int,
    val orderNo: String,
    val printerSn: String,
    val extraData: String? = null,
    val assistantDeviceSn: String = deviceName,
    val reportTime: Long = System.currentTimeMillis(),
)
