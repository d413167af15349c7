package com.quanelin.android.qmshopassistant.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val DATE_MINUTE = "yyyy-MM-dd HH:mm"

/** 2020-01-01 00:00: a device clock before it is not set. */
fun get2020Date(): Calendar = Calendar.getInstance().apply {
    clear()
    set(2020, Calendar.JANUARY, 1, 0, 0, 0)
}

/** The start (00:00:00) of the day [days] days ago. */
fun getPast0Date(days: Int): Calendar = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_MONTH, -days)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** The end (23:59:59) of the day [days] days ago. */
fun getPast12Date(days: Int): Calendar = getPast0Date(days).apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
}

fun Date.date2String(pattern: String = DATE_MINUTE): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** The time of "yyyy-MM-dd HH:mm" text; now when the text does not parse. */
fun string2Calendar(text: String?): Calendar = Calendar.getInstance().apply {
    runCatching { SimpleDateFormat(DATE_MINUTE, Locale.getDefault()).parse(text ?: "") }.getOrNull()?.let { time = it }
}

/** 1 when start is before end, 0 when they are the same minute, -1 when start is after end. */
fun compareDateSize(start: String, end: String): Int {
    val s = string2Calendar(start).timeInMillis
    val e = string2Calendar(end).timeInMillis
    return if (s < e) 1 else if (s == e) 0 else -1
}

/** The date text re-written from one pattern to another; empty when it does not parse. */
fun splitDate(fromPattern: String, toPattern: String, date: String?): String =
    runCatching { SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date ?: "")!!.date2String(toPattern) }.getOrDefault("")
