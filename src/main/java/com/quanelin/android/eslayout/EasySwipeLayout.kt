/*
 * Reveals the menu by scrolling the whole layout's content horizontally. scrollX, kept between 0
 * and the menu width, is the only open state. Finger moves call scrollTo directly, while releases
 * and handlerSwipeMenu start an OverScroller animation that computeScroll advances frame by frame.
 */
package com.quanelin.android.eslayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import kotlin.math.abs

/**
 * A swipe-to-reveal row: the last child is a menu laid out past the right edge. Dragging left
 * shows it; on release the row settles open when more than half of the menu shows, else closed.
 */
class EasySwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f

    /**
     * This is 0 with at most one child, so coerceIn(0, 0) pins scrollX and a single-child row
     * never moves.
     */
    private val menuWidth get() = if (childCount > 1) getChildAt(childCount - 1).measuredWidth else 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Placed at x = width after the normal FrameLayout pass, so at scrollX 0 it is off screen
        // and at scrollX = menuWidth it sits flush at the right edge.
        if (childCount > 1) getChildAt(childCount - 1).let { it.layout(width, it.top, width + it.measuredWidth, it.bottom) }
    }

    fun handlerSwipeMenu(state: State) {
        val to = if (state == State.RIGHTOPEN) menuWidth else 0
        // Animates from the current offset: with scrollX 30 and an 80-wide menu, opening scrolls
        // by 50 and closing by -30.
        scroller.startScroll(scrollX, 0, to - scrollX, 0)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Keeps requesting frames until the scroller reports that it has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            // lastX is also set here because, when a child took the DOWN, onTouchEvent first sees
            // this gesture on the intercepted MOVE.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = ev.x
            MotionEvent.ACTION_MOVE -> {
                // Moving left raises scrollX by the distance moved: scrollX 10, lastX 200 and x
                // 180 give 30, clamped to the menu width.
                scrollTo((scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                handlerSwipeMenu(if (scrollX > menuWidth / 2) State.RIGHTOPEN else State.CLOSE)
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true
    }
}
