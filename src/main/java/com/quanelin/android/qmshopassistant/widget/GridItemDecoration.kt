/*
 * getItemOffsets gives each cell a right gap of h and a bottom gap of v. onDraw paints the same
 * gaps by asking getItemOffsets again for each child. Sizes and colour come only through Builder,
 * which turns dimension resources into pixels.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gaps of the given sizes between the cells of a grid, filled with the given colour; the last row has none below it unless showLastLine. */
class GridItemDecoration private constructor(
    private val h: Int, private val v: Int, color: Int, private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a GridLayoutManager the list counts as one column, so no cell gets a right gap.
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val pos = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The row is the position divided by span, which holds when each item fills one span. For
        // example, with span 4 and 10 items the last row is 9/4 = 2, so positions 8 and 9 are in
        // it.
        val lastRow = pos / span == (count - 1) / span
        // A cell ends its row when pos + 1 is a multiple of span; for example, pos 3 with span 4
        // gets no right gap.
        outRect.set(0, 0, if ((pos + 1) % span == 0) 0 else h, if (lastRow && !showLastLine) 0 else v)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val r = Rect().also { getItemOffsets(it, child, parent, state) }
            // The right strip runs down through the bottom gap, which fills the corner where two
            // gaps meet.
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + r.right).toFloat(), (child.bottom + r.bottom).toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + r.bottom).toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var color = 0
        private var h = 0
        private var v = 0
        private var showLastLine = true
        fun setColor(@ColorInt color: Int) = apply { this.color = color }
        fun setHorizontalSpan(@DimenRes id: Int) = apply { h = context.resources.getDimensionPixelSize(id) }
        fun setVerticalSpan(@DimenRes id: Int) = apply { v = context.resources.getDimensionPixelSize(id) }
        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }
        fun build() = GridItemDecoration(h, v, color, showLastLine)
    }
}
