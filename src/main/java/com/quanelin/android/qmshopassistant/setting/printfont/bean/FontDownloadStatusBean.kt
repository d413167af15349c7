/*
 * Pairs a listed font's name, URL and hash with a mutable TtfManager download status.
 */
package com.quanelin.android.qmshopassistant.setting.printfont.bean

import com.quanelin.android.qmshopassistant.ttfmanager.TtfManager

data class FontDownloadStatusBean(
    val fontName: String,
    val downloadUrl: String,
    val hash: String,
    var downloadStatus: TtfManager.Status)
