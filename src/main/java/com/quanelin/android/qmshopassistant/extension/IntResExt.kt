package com.quanelin.android.qmshopassistant.extension

/** The colour of this colour resource. */
fun Int.setColor(): Int = setColor(this)
