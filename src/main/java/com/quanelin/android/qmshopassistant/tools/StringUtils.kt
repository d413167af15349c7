/*
 * Small string helpers for padding time parts to two digits, formatting numbers to two decimals
 * and checking for empty text.
 */
package com.quanelin.android.qmshopassistant.tools

/** 字符串工具 */
object StringUtils {
    /** 时间的一段补足两位，如 "5" 为 "05" */
    @JvmStatic
    fun formateTime2(time: String): String = time.padStart(2, '0')

    /** 保留两位小数，如 20.5 为 "20.50" */
    @JvmStatic
    fun doubleTo2(d: Number): String = java.math.BigDecimal(d.toString()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

    /**
     * True for null and for "", but false for blank text such as " ".
     */
    @JvmStatic
    fun isNull(s: String?): Boolean = s.isNullOrEmpty()
}
