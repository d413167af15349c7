package com.quanelin.android.qmshopassistant.tools.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Item clicks, each taken only if it comes [time] ms after the last one taken. */
fun BaseQuickAdapter<*, *>.itemClick(time: Long = 300L, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    var last = 0L
    setOnItemClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            action(adapter, view, position)
        }
    }
}

/** Clicks on an item's child views, each taken only if it comes [time] ms after the last one taken. */
fun BaseQuickAdapter<*, *>.itemChildClick(time: Long = 300L, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    var last = 0L
    setOnItemChildClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            action(adapter, view, position)
        }
    }
}

/** Long presses on an item's child views; the press is consumed. */
fun BaseQuickAdapter<*, *>.itemChildLongClick(action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemChildLongClickListener { adapter, view, position ->
        action(adapter, view, position)
        true
    }
}
