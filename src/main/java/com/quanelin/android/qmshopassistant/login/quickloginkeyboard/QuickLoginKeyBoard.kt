/*
 * Builds the quick-login pad as a RecyclerView that sets up its own grid and adapter when
 * constructed, so a layout only has to place it.
 */
package com.quanelin.android.qmshopassistant.login.quickloginkeyboard

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The quick-login number pad: a three-column grid of keys 1 to 9, clear, 0 and delete. */
class QuickLoginKeyBoard(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        val gm = GridLayoutManager(context, 3)
        layoutManager = gm
        // The twelve keys fill a 3-by-4 grid, with clear, 0 and delete as the last row; only
        // delete is built with the extra argument 1.
        val keys = (1..9).map { QuickLoginKeyBoardAdapter.Data("$it") } +
            listOf(QuickLoginKeyBoardAdapter.Data("清空"), QuickLoginKeyBoardAdapter.Data("0"), QuickLoginKeyBoardAdapter.Data("删除", 1))
        adapter = QuickLoginKeyBoardAdapter(0, ArrayList(keys), gm)
    }
}
