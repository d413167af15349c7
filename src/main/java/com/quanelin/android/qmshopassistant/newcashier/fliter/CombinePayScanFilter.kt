/*
 * Amount input filter that rejects any edit whose resulting text, read as a decimal, reaches or
 * exceeds maxAmount.
 */
package com.quanelin.android.qmshopassistant.newcashier.fliter

import android.text.InputFilter
import android.text.Spanned

import java.math.BigDecimal

/**
 * Describe:金额输入过滤器
 */
class CombinePayScanFilter(val maxAmount:String): InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // A lone dot and deletions pass through unchanged.
        if (source.isNullOrEmpty() || source == ".") {
            return null
        }
        // An empty field accepts its first character without a limit check.
        if (dest.isNullOrEmpty()) {
            return null
        }
        val amount = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        // Example: with maxAmount 100, typing 0 after 10 gives 100, so the empty result discards
        // it.
        return if (BigDecimal(amount).compareTo(BigDecimal(maxAmount))>=0) "" else null
    }
}
