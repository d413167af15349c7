package com.quanelin.android.qmshopassistant.tools

/** 字符串工具 */
object StringUtils {
    /** 时间的一段补足两位，如 "5" 为 "05" */
    @JvmStatic
    fun formateTime2(time: String): String = time.padStart(2, '0')

    @JvmStatic
    fun isNull(s: String?): Boolean = s.isNullOrEmpty()
}
