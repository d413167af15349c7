/*
 * Puts a date wheel and a 24-hour time wheel side by side in the caller's container. Both write
 * into one Calendar copy, and each change reports the whole value as "yyyy-MM-dd HH:mm", which
 * string2Calendar reads back.
 */
package com.quanelin.android.qmshopassistant.extension

import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import java.util.Calendar

/** Shows a date and a time wheel in container, set to selected; each change reports "yyyy-MM-dd HH:mm". */
fun FragmentActivity.showPickerViewExt(selected: Calendar, container: ViewGroup, onSelect: (String) -> Unit) {
    // A copy, so turning the wheels never changes the caller's Calendar.
    val cal = selected.clone() as Calendar
    val date = DatePicker(this).apply {
        init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
            cal.set(y, m, d)
            onSelect(cal.time.date2String())
        }
    }
    val time = TimePicker(this).apply {
        setIs24HourView(true)
        hour = cal.get(Calendar.HOUR_OF_DAY)
        minute = cal.get(Calendar.MINUTE)
        setOnTimeChangedListener { _, h, m ->
            cal.set(Calendar.HOUR_OF_DAY, h)
            cal.set(Calendar.MINUTE, m)
            onSelect(cal.time.date2String())
        }
    }
    // Clears the container first, so a second call replaces the wheels instead of stacking them.
    container.removeAllViews()
    container.addView(LinearLayout(this).apply { addView(date); addView(time) })
}
