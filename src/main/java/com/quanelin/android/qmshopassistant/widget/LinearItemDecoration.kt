package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A divider of the given drawable between the rows of a list (vertical unless said otherwise). */
class LinearItemDecoration(context: Context, orientation: Int, @DrawableRes divider: Int) :
    DividerItemDecoration(context, orientation) {

    constructor(context: Context, @DrawableRes divider: Int) : this(context, RecyclerView.VERTICAL, divider)

    init {
        ContextCompat.getDrawable(context, divider)?.let { setDrawable(it) }
    }
}
