/*
 * A ViewPager whose swipe paging is off until setScroll(true) is called. While isScroll is false,
 * it neither intercepts nor handles touches itself, yet it still consumes them.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /** ViewPager不可滑动 true:支持滑动  */
    private var isScroll = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets child views inside the pages keep receiving their touches.
        return if (isScroll) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning true claims the gesture so it does not reach the parent, while the pager
        // itself stays still.
        return if (isScroll) super.onTouchEvent(ev) else true
    }

    fun setScroll(scroll: Boolean) {
        isScroll = scroll
    }
}
