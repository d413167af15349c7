/*
 * Tells the drag helper which directions an item may move, based on the RecyclerView's layout
 * manager, and turns swiping off entirely.
 */
package com.quanelin.android.qmshopassistant.widget.dragelper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener

class DragItemMovementListener : OnItemMovementListener {
    override fun onDragFlags(recyclerView: RecyclerView?, targetViewHolder: RecyclerView.ViewHolder?): Int {
        return when (val layoutManager = recyclerView?.layoutManager) {
            is GridLayoutManager -> {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }

            is LinearLayoutManager -> {
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
            }

            else -> {
                // A null RecyclerView, or any other layout manager, gets 0, which disables
                // dragging.
                0
            }
        }
    }

    override fun onSwipeFlags(recyclerView: RecyclerView?, targetViewHolder: RecyclerView.ViewHolder?): Int {
        return 0
    }
}
