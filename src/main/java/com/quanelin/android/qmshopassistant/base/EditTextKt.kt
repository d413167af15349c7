package com.quanelin.android.qmshopassistant.base

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 *  intergerPartCount：整数个数
 *  decimalPartCount：小数个数
 *  1 <= intergerPartCount && 0 <= decimalPartCount
 *  1. 开头必须是1-9 ，0不能开头
 *  2. 小数点前 intergerPartCount 位
 *  3. 小数点后 decimalPartCount 位
 *  返回InputFilter
 */
fun getLimitInput(intergerPartCount: Int, decimalPartCount: Int): InputFilter {
    // Checks dest + source, treating input as appended at the end; returning source accepts it, ""
    // rejects it. With 4 and 2, "1234.56" and "0.5" pass, while "12345" and "12.345" fail. With
    // decimalPartCount 0, "12." still passes.
    return InputFilter { source, start, end, dest, dstart, dend ->
        // 以下注释是针对intergerPartCount=4, decimalPartCount=2的情形
        // 仅允许输入 1-9 开头的最多4位数
        if (Pattern.matches("[1-9]\\d{0,${intergerPartCount - 1}}", "${dest}$source")) source
        // 仅允许输入 1-9开头的最多4位数，后面跟"."
        else if (Pattern.matches("[1-9]\\d{0,${intergerPartCount - 1}}\\.", "${dest}$source")) source
        // 仅允许输入 1-9开头的最多4位数，然后".", 最后再拼上最多2位小数
        else if (decimalPartCount >= 1 && Pattern.matches("[1-9]\\d{0,${intergerPartCount - 1}}\\.\\d{1,${decimalPartCount}}", "${dest}$source")) source
        // 仅允许输入0开头，然后可跟"."，再拼上最多2位小数
        else if (Pattern.matches("0(\\.\\d{0,${decimalPartCount}})?", "${dest}$source")) source
        else ""
    }
}
