/*
 * Builds a move listener that reorders the backing list while an item is dragged over another,
 * then refreshes the adapter. Moves are allowed only between holders of the same view type, and
 * dismiss does nothing.
 */
package com.quanelin.android.qmshopassistant.widget.dragelper

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Collections
import kotlin.math.abs

fun getItemMoveListener(list: List<*>, adapter: BaseQuickAdapter<*, *>): OnItemMoveListener {
    return object : OnItemMoveListener {
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            if (srcHolder.itemViewType != targetHolder.itemViewType) {
                return false
            }
            // The list must accept set calls from Collections.swap and must share indexes with the
            // adapter's binding positions.
            val fromPosition = srcHolder.bindingAdapterPosition
            val toPosition = targetHolder.bindingAdapterPosition
            // Adjacent swaps shift the item one slot at a time. For example, moving from 1 to 4
            // swaps (1,2), (2,3) and (3,4), which keeps the order of the rows in between.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(list, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(list, i, i - 1)
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition)
            // This rebinds every row between the two positions, so position-dependent content
            // updates. For example, 4 and 1 give start 1 and count 4.
            adapter.notifyItemRangeChanged(fromPosition.coerceAtMost(toPosition), abs(fromPosition - toPosition) + 1)
            return true
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
        }
    }
}
