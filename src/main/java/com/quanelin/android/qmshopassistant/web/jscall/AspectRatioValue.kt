package com.quanelin.android.qmshopassistant.web.jscall

// 调整图片尺寸
data class AspectRatioValue(
    // 需要调整的比例是多少
    val aspectRatioValue: Float
)
