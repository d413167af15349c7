/*
 * Identifies a printer by name, id, optional brand details and number.
 */
package com.quanelin.android.qmshopassistant.print.bean

import com.quanelin.android.qmshopassistant.tools.deviceName

/**
 * printDeviceSn defaults to the top-level deviceName value, read when each instance is built.
 */
data class PrintDeviceInfo(
    val printDeviceName: String,
    val printDeviceId: String,
    val deviceBrand: String?,
    val deviceBrandCode: String? = null,
    val deviceNo: String? = null,
    val printDeviceSn:String = deviceName,
)
