/*
 * Adds the same gap below every row of a RecyclerView by setting only the bottom item offset.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/** Space under each row of the refund list. */
class RefundListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap is 10dp converted to pixels for the device, so density 2.0 gives 20px; the last
        // row gets it too.
        outRect.bottom = ConvertUtils.dp2px(10f)
    }
}
