/*
 * Helpers that turn dp and sp values into pixels through display metrics, and read the screen
 * width in pixels.
 */
package com.ralravex.android.tools

import android.content.Context
import android.util.TypedValue
import com.blankj.utilcode.util.Utils

/**
 * toInt() truncates: at density 1.5, 10.5 dp is 15.75 px and the result is 15.
 */
fun dpTopx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

@JvmName("screenWidth")
fun Context.getScreenWidth(): Int = getScreenWidth(this)

/** This many sp, in pixels. */
fun Float.getSp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Utils.getApp().resources.displayMetrics)
