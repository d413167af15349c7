package com.ralravex.android.fetch.sp

import com.ralravex.android.tools.SharedPreferencesTools

private const val KEY_SYS_LANGUAGE_TAG = "sys_language_tag"

/** The language the user chose: "zh", "hk" or "en"; null until one is chosen. */
fun getSysLanguageTag(): String? = SharedPreferencesTools.getInstance().getString(KEY_SYS_LANGUAGE_TAG, null)

fun saveSysLanguageTag(tag: String) = SharedPreferencesTools.getInstance().putString(KEY_SYS_LANGUAGE_TAG, tag)

val sysLanguageTag: String?
    @JvmName("sysLanguageTag") get() = getSysLanguageTag()
