/*
 * Adds click throttling for views by keeping a clickable flag in the view's tag, and a padding
 * setter that changes only the sides given.
 */
package com.quanelin.android.qmshopassistant.tools.ext

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// Tag key holding whether the view currently accepts clicks
private var <T : View> T.viewClickable: Boolean
    get() {
        // A view with no tag yet counts as clickable.
        return if (getTag(50331648) != null) {
            getTag(50331648) as Boolean
        } else {
            true
        }
    }
    set(value) {
        setTag(50331648, value)
    }

/**
 * This replaces any existing click listener. After a click, further clicks are ignored for time
 * milliseconds, and the tracking call still runs for ignored clicks.
 */
fun <T : View> T.click(time: Long = 300L, action: (view: View) -> Unit) {
    setOnClickListener {
        if (viewClickable) {
            viewClickable = false
            action(it)
            postDelayed({
                viewClickable = true
            }, time)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

/**
 * The defaults are the current padding values, so setPaddingExt(top = 8) changes only the top
 * padding.
 */
fun <T : View> T.setPaddingExt(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}
