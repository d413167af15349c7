/*
 * Turns Chinese characters into the uppercase first letters of their pinyin, one character at a
 * time, using the platform's ICU transliterator.
 */
package com.quanelin.android.qmshopassistant.ordermeal.utils

import android.icu.text.Transliterator

/**
 * 汉字转拼音首字母（拼音由平台的 ICU 转写得出）
 */
object HanziConvertUtils {
    /**
     * Built on first use; the Latin-ASCII step reduces the pinyin to plain ASCII letters.
     */
    private val hanToLatin by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    /** 每个汉字取其拼音的首字母，其他字符原样保留；字母大写。"牛肉面" -> "NRM" */
    fun getPinyinFirstLetter(text: String): String = text.map { c ->
        if (Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN)
            // An empty transliteration keeps the original character.
            hanToLatin.transliterate(c.toString()).firstOrNull() ?: c
        else c
    }.joinToString("").uppercase()
}
