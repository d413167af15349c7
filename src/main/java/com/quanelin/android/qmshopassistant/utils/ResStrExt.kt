package com.quanelin.android.qmshopassistant.utils

import com.blankj.utilcode.util.Utils

/** The text of a string resource, e.g. `R.string.sure.getRS()`. */
fun Int.getRS(): String = Utils.getApp().getString(this)

/** The same, in the form some pops call it: `R.string.sure.getResStr()`. */
fun Int.getResStr(): String = getRS()
