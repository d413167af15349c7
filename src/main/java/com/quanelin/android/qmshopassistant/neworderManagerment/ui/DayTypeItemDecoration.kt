package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/** Space after each day tag (今天, 昨天, …) in its row. */
class DayTypeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = ConvertUtils.dp2px(10f)
    }
}
