/*
 * Turns a stored JSON string array into a list with Gson.
 */
package com.quanelin.print_temple.entry

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun stringConvertList(value: String?): ArrayList<String>? {
    // Missing, empty or literal null text gives null without calling Gson.
    if (value.isNullOrEmpty() || value == "null")
        return null

    // The anonymous TypeToken subclass keeps the generic List<String> type, which erasure would
    // otherwise lose.
    val type = object : TypeToken<List<String>>() {}.type
    Log.d("TAG", "stringConvertList: type = $value")
    return Gson().fromJson(value, type)
}
