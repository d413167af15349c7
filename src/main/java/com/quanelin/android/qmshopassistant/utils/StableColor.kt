/*
 * Holds shared Compose colors as ARGB hex literals, where the top byte is alpha, so 0xFF means
 * fully opaque and 0x1A about 10%.
 */
package com.quanelin.android.qmshopassistant.utils

import androidx.compose.ui.graphics.Color

object StableColor {

    val color_3478F3 = Color(0xFF3478F3)

    //提示语色
    val color_999999 = Color(0xFF999999)
    //遮罩色
    val color_666666_10 = Color(0x1A999999)
    //深红色提示
    val color_fbe2e2 = Color(0xFFfbe2e2)
    //深红色提示2
    val color_FF1313 = Color(0xFFFF1313)
    //内容字体颜色
    val color_EDECF1 = Color(0xFFEDECF1)
    //文字
    val color_333333 = Color(0xFF333333)

    val color_666666 = Color(0xff666666)

    val  color_FF5555 = Color(0xffFF5555)

    /**
     * Same ARGB value as color_3478F3, so both names give the same color.
     */
    val  color_primary = Color(0xff3478F3)

    val color_EEEEEE = Color(0xFFEEEEEE)

    val color_E6EFFF = Color(0xFFE6EFFF)
}
