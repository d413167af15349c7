/*
 * Captures the device model, OS release and getDeviceName() value once, when each instance is
 * built from its default arguments.
 */
package com.quanelin.android.qmshopassistant.setting.data

import android.os.Build
import com.quanelin.android.qmshopassistant.tools.getDeviceName

data class SystemInfo(
    val model: String= Build.MODEL,
    val version: String= Build.VERSION.RELEASE,
    val serialNo: String= getDeviceName()
)
