/*
 * Fixed colours for Compose, each named after its own hex value.
 */
package com.quanelin.android.qmshopassistant.utils

import androidx.compose.ui.graphics.Color

/** The app's colours for its Compose screens. */
object AppColors {
    /**
     * Each value is an ARGB Long whose alpha byte is 0xFF, so every colour here is fully opaque.
     */
    val color_333333 = Color(0xFF333333)
    val color_3478F3 = Color(0xFF3478F3)
    val color_3D3D3D = Color(0xFF3D3D3D)
    val color_666666 = Color(0xFF666666)
    val color_999999 = Color(0xFF999999)
    val color_CCCCCC = Color(0xFFCCCCCC)
    val color_D8D8D8 = Color(0xFFD8D8D8)
    val color_DDDDDD = Color(0xFFDDDDDD)
    val color_E7EDFF = Color(0xFFE7EDFF)
    val color_EB2F31 = Color(0xFFEB2F31)
    val color_EEEEEF = Color(0xFFEEEEEF)
    val color_F2F4FA = Color(0xFFF2F4FA)
    val color_F5F4F9 = Color(0xFFF5F4F9)
    val color_F6F6F6 = Color(0xFFF6F6F6)
    val color_F7F7F7 = Color(0xFFF7F7F7)
}
