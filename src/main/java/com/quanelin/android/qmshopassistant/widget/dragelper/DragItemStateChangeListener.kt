/*
 * Changes an item's background when a drag starts and sets another background when the touch
 * helper returns to idle, loading both drawables through the application context.
 */
package com.quanelin.android.qmshopassistant.widget.dragelper

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.R
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

class DragItemStateChangeListener : OnItemStateChangedListener {

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Other action states, such as swipe, leave the background as it is.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            ViewCompat.setBackground(viewHolder!!.itemView, ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_f5f5f5_r4))
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ViewCompat.setBackground(viewHolder!!.itemView, ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_r_6_t_10_bg))
        }
    }
}
