/*
 * String helpers for codes from a rear scanner: dropping a leading prefix, splitting a code in two
 * at a position, spotting pickup-number codes by their first two characters, and testing for Latin
 * letters. Inputs that are too short give an empty string, null or false instead of a partial
 * result.
 */
package com.quanelin.android.qmshopassistant.utils

import java.util.regex.Pattern

object BackgroundScanUtils {
    /**
     * 分割后置扫码枪的码（去除开头16进制表示的字符串长度）
     */
    fun splitScanCode(code: String): String {
        // Two or fewer characters leave nothing after the prefix; "0A123" becomes "123".
        if (code.length <= 2) {
            return ""
        }
        return try {
            code.substring(2, code.length)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * 分割后置扫码枪的码（去除开头16进制表示的字符串长度）
     */
    fun String.splitScanCode(len:Int): String {
        // With len 3, "abc" gives "" and "abcd" gives "d".
        if (length <= len) {
            return ""
        }
        return try {
            substring(len, length)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * 按照指定长度拆分码，拆分成两部分
     *
     * @param count 要拆分的位数
     */
    fun String.splitCodeByCount(count: Int): Pair<String, String>? {
        // At least one character must remain after the split; "12345" with count 2 gives
        // ("12","345"), while "12" gives null.
        if (length <= count) return null
        val first = substring(0, count)
        val second = substring(count, length)
        return first to second
    }

    /**
     * 是否是取餐号类型的码，1A或10开头的都是取餐号
     */
    fun firstTwoDigitsIsNotice(code: String): Boolean {
        if (code.length < 2) return false
        return try {
            // The match is exact and case-sensitive, so "1a99" is not a pickup number.
            val key = code.substring(0, 2)
            "1A" == key || "10" == key
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 是否是含有字母
     */
    fun String.isContainsLetter(): Boolean {
        if (length > 0) {
            // matches() must cover the whole string, but the wildcards on both sides let a single
            // ASCII letter anywhere qualify; non-Latin letters don't count.
            val validaString = ".*[a-zA-Z]+.*"
            val pattern = Pattern.compile(validaString)
            val matcher = pattern.matcher(this)
            return matcher.matches()
        }

        return false
    }

}
