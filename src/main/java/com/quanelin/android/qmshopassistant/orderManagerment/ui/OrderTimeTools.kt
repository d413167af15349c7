/*
 * Top-level helpers that build a date range as a two-element list, start date at index 0 and end
 * date at index 1, each formatted as "yyyy-MM-dd". The ranges are today, yesterday, and the last
 * 3, 7 or 30 days. Every call reads the device clock afresh, so the result depends on when it
 * runs. Except for today's range, every range ends yesterday and leaves out today.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import com.ralravex.android.tools.formatCurrentDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @description 获取今天的日期范围（开始日期、结束日期）
 */
fun currentTimeRange(): MutableList<String> {
    // Both entries come from identical calls with the same pattern, so start and end name the same
    // day.
    val list = mutableListOf<String>()
    list.add(formatCurrentDate("yyyy-MM-dd"))
    list.add(formatCurrentDate("yyyy-MM-dd"))
    return list
}

/**
 * 昨天
 */
fun yestodayTimeRange(): MutableList<String> {
    val list = mutableListOf<String>()
    val calendar = Calendar.getInstance()
    // Calendar.add rolls across month and year borders, so on the 1st of a month this gives the
    // last day of the month before.
    calendar.add(Calendar.DATE, -1)
    val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    // Start and end are formatted from the same calendar, so the range is the single day of
    // yesterday.
    list.add(startDate)
    val yestodayDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    list.add(yestodayDate)
    return list
}

/**
 * 前三天
 * */
fun pass3DayTimeRange(): MutableList<String> {
    val list = mutableListOf<String>()
    val startCalendar = Calendar.getInstance()
    // The start is three days back and the end one day back, so the inclusive range spans three
    // whole days and leaves out today.
    startCalendar.add(Calendar.DATE, -3)
    val endCalendar = Calendar.getInstance()
    endCalendar.add(Calendar.DATE, -1)
    val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startCalendar.time)
    list.add(startDate)
    val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endCalendar.time)
    list.add(endDate)
    return list
}

/**
 * 前7天
 * */
fun pass7DayTimeRange(): MutableList<String> {
    val list = mutableListOf<String>()
    val startCalendar = Calendar.getInstance()
    // A start of -7 and an end of -1 give seven inclusive days, all before today.
    startCalendar.add(Calendar.DATE, -7)
    val endCalendar = Calendar.getInstance()
    endCalendar.add(Calendar.DATE, -1)
    val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startCalendar.time)
    list.add(startDate)
    val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endCalendar.time)
    list.add(endDate)
    return list
}

/**
 * 前30天
 * */
fun pass30DayTimeRange(): MutableList<String> {
    val list = mutableListOf<String>()
    val startCalendar = Calendar.getInstance()
    // A start of -30 and an end of -1 give thirty inclusive days, ending yesterday.
    startCalendar.add(Calendar.DATE, -30)
    val endCalendar = Calendar.getInstance()
    endCalendar.add(Calendar.DATE, -1)
    val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startCalendar.time)
    list.add(startDate)
    val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endCalendar.time)
    list.add(endDate)
    return list
}
