/*
 * Formats and compares times as yyyy-MM-dd HH:mm:ss in the default locale; each call builds its
 * own SimpleDateFormat rather than sharing one.
 */
package com.ralravex.android.fetch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    fun getNowTime(): String = SimpleDateFormat(PATTERN, Locale.getDefault()).format(Date())

    /** True when both times parse and start is not after end. */
    fun timeCompare(startTime: String?, endTime: String?): Boolean {
        val format = SimpleDateFormat(PATTERN, Locale.getDefault())
        // A null or unparsable time makes the comparison false; equal times give true.
        val start = runCatching { format.parse(startTime ?: "") }.getOrNull() ?: return false
        val end = runCatching { format.parse(endTime ?: "") }.getOrNull() ?: return false
        return !start.after(end)
    }
}
