/*
 * Keeps a process-wide work-number-login flag and a helper that sets a view's top margin as a
 * fraction of the screen height.
 */
package com.quanelin.android.qmshopassistant.login.utils

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils

/**
 * 登录方式记录
 */
object LoginUtils {
    /** 本次是否工号登录 */
    var workNumLogin = false

    fun isWorkNumLogin() = workNumLogin
}

/**
 * 上边距取屏幕高度的 ratio 倍，适配不同屏幕
 */
fun View.setViewMarginTop(ratio: Float) {
    // Views whose layout params are not margin params are left unchanged.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // With ratio 0.1 on a 1920-pixel-high screen the margin is 192 px; fractions are truncated
    // toward zero.
    lp.topMargin = (ScreenUtils.getScreenHeight() * ratio).toInt()
    // Reassigning layoutParams requests a new layout, so the margin takes effect.
    layoutParams = lp
}
