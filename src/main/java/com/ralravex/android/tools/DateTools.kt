/*
 * Formats a given date, or the current time by default, with a pattern in the device's default
 * locale.
 */
package com.ralravex.android.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getTimeFormatStr(pattern: String, date: Date): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)

fun formatCurrentDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = getTimeFormatStr(pattern, Date())
