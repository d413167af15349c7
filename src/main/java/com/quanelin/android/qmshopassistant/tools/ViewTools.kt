/*
 * Checks whether a touch event's coordinates fall within a view's bounds in window coordinates.
 */
package com.quanelin.android.qmshopassistant.tools

import android.view.MotionEvent
import android.view.View

/**
 * ViewTools.kt
 *
 * Description:  View相关工具
 */

/**
 * 判断是否点击在view内
 */
fun isClickEventInViewArea(ev: MotionEvent, view: View): Boolean {
    val eventX = ev.x
    val eventY = ev.y
    val location = IntArray(2)
    view.getLocationInWindow(location)
    // All edges are inclusive; a view at (100,200) sized 50x40 accepts x from 100 to 150 and y
    // from 200 to 240.
    return eventX >= location[0] && eventX <= location[0] + view.width && eventY >= location[1] && eventY <= location[1] + view.height
}
