package com.quanelin.android.qmshopassistant.extension

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/** The colour of a colour resource. */
fun setColor(id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

/** The text of a string resource. */
fun setString(id: Int): String = (ActivityUtils.getTopActivity() ?: Utils.getApp()).getString(id)
