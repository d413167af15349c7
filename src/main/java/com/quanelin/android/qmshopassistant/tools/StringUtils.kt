package com.quanelin.android.qmshopassistant.tools

object StringUtils {
    /** True for null or empty text. */
    @JvmStatic
    fun isNull(s: String?) = s.isNullOrEmpty()
}
