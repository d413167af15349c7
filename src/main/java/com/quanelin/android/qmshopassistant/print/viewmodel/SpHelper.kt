package com.quanelin.android.qmshopassistant.print.viewmodel

import com.ralravex.android.tools.SharedPreferencesTools

/** The version (file-name prefix) of the last print script downloaded. */
const val PrintConfigUpdateTimeKey = "print_config_update_time"

/** The JSON of the till's binding as a super device (id, deviceCodeStr, isMainDevice, deviceName). */
const val SuperDeviceInfoKey = "super_device_info"

/** When the print script was last saved. */
const val UserJsTimeStamp = "user_js_time_stamp"

/** The print sync's saved values, in the app's settings; a value keeps the type of its default. */
object SpHelper {
    private val sp get() = SharedPreferencesTools.getInstance()

    fun save(key: String, value: Any?) = sp.putString(key, value?.toString())

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val s = sp.getString(key, null) ?: return default
        return when (default) {
            is Long -> s.toLong()
            is Int -> s.toInt()
            is Boolean -> s.toBoolean()
            else -> s
        } as T
    }
}

/** A JSON object read as a map. */
class ObjectMap : HashMap<String, Any?>()
