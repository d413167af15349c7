package com.ralravex.android.fetch

import okhttp3.HttpUrl

object AppUrlConfig {

    /**
     * Returns a new map on each call, so callers may change it freely.
     */
    fun getUrlMap(): MutableMap<String, HttpUrl> {
        return mutableMapOf(
                "baseUrl" to HttpUrl.parse("https://inapi.example/")!!,
                "webUrl" to HttpUrl.parse("https://webapi.example/")!!,
                "apiServer" to HttpUrl.parse("http://apiserver.example/")!!
        )
    }

}
