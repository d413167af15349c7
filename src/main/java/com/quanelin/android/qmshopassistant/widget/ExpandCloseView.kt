/*
 * Turns a horizontal swipe across a ConstraintLayout into a LEFT or RIGHT callback.
 * onInterceptTouchEvent records the down position and takes the gesture from the children once the
 * finger moves more than half a pixel sideways. onTouchEvent then compares the up position with
 * that start point and calls mScrollCallback through calculate().
 */
package com.quanelin.android.qmshopassistant.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class ExpandCloseView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mScrollDistance = 0.5f
    private var mStartX = 0f
    var mScrollCallback: ((Direction) -> Unit)? = null
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            mStartX = ev.rawX
        }
        if (ev?.action == MotionEvent.ACTION_MOVE && abs(ev.rawX - mStartX) > mScrollDistance) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            val currentX = ev.rawX
            Log.d(TAG, "onTouchEvent: distance= ${currentX - mStartX} currentX= $currentX mStartX = $mStartX")
            calculate(mStartX, currentX)
            mStartX = 0f
        }
        Log.d(TAG, "onTouchEvent: action = event= ${ev?.action}")
        // Every event is consumed, so the layout keeps the whole gesture once the events reach
        // this method.
        return true
    }


    private fun calculate(mStartX: Float, currentX: Float) {
        val distance = currentX - mStartX

        // For example, down at rawX 300 and up at 120 gives -180, so LEFT fires; moves of 0.5 or
        // less fire nothing.
        if (abs(distance) > 0.5) {
            mScrollCallback?.invoke(if (distance > 0) Direction.RIGHT else Direction.LEFT)
        }
    }

    sealed class Direction {
        object RIGHT : Direction()
        object LEFT : Direction()
    }

    companion object{
        private const val TAG = "ExpandCloseView"
    }
}
