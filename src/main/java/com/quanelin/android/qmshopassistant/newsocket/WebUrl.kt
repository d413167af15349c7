package com.quanelin.android.qmshopassistant.newsocket

import com.ralravex.android.fetch.AppUrlConfig
import com.ralravex.android.tools.SharedPreferencesTools

/** The push server's address that connectWebSocket takes: AppUrlConfig's webUrl unless another is saved, as the base URL. */
fun getWebUrl(): String = SharedPreferencesTools.getInstance().getString("web_url", null) ?: AppUrlConfig.getUrlMap()["webUrl"].toString()

fun saveWebUrl(url: String) = SharedPreferencesTools.getInstance().putString("web_url", url)
