/*
 * Swipe-to-refresh container that decides, for each gesture, whether its parent may intercept
 * touches. On down it records the start point and blocks the parent. On each move, a mostly
 * sideways drag releases the parent unless vertical scrolling has already begun, and a vertical
 * drag past the touch slop marks scrolling as begun and keeps the parent blocked. Up and cancel
 * release the parent and clear the flag. Every event is still passed on to SwipeRefreshLayout.
 */
package com.quanelin.android.qmshopassistant.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class VpSwipeRefreshLayout : SwipeRefreshLayout {

    private var startY: Int = 0
    private var startX: Int = 0
    private var beginScrolll: Boolean = false

    constructor(context: Context, attes: AttributeSet) : super(context, attes)
    constructor(context: Context) : super(context)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                // Distances are measured from the down point, not from the last move, so a drag of
                // 30 px right and 10 px down counts as sideways.
                val disX = Math.abs(endX - startX)
                val disY = Math.abs(endY - startY)
                // Movement counts as vertical only once its vertical distance passes the touch slop.
                // Once vertical movement is seen, the parent stays locked out until up or cancel.
                if (disX > disY) {
                    if (!beginScrolll) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else if (disY > ViewConfiguration.get(context).scaledTouchSlop) {
                    beginScrolll = true
                    parent.requestDisallowInterceptTouchEvent(true)
                };
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                beginScrolll = false
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                beginScrolll = false
            };
        }

        return super.dispatchTouchEvent(ev)
    }
}
