/*
 * One font entry from the list response: URL, name and hash.
 */
package com.quanelin.android.qmshopassistant.setting.printfont.bean

data class FontListBean(
    val downloadUrl: String,
    val fontName: String,
    val hash: String)
