// Stands in for XBanner (com.stx.xhb.xbanner, not served): an image carousel over a plain FrameLayout.
package com.stx.xhb.xbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Unlike the library's swipeable pager, this stub cannot be swiped; it swaps in a new ImageView
 * for each model every 5 seconds.
 */
class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any, view: View, position: Int)
    }

    private var adapter: XBannerAdapter? = null
    private var data: List<Any> = emptyList()
    private var position = 0
    private val next = Runnable { show(position + 1) }

    fun loadImage(adapter: XBannerAdapter) {
        this.adapter = adapter
    }

    fun setBannerData(models: List<Any>) {
        data = models
        show(0)
    }

    private fun show(index: Int) {
        removeCallbacks(next)
        if (data.isEmpty()) return
        position = index % data.size
        removeAllViews()
        val iv = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        addView(iv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        adapter?.loadBanner(this, data[position], iv, position)
        if (data.size > 1) postDelayed(next, 5000)
    }
}
