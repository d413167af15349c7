/*
 * Supplies base URLs keyed by name, and each call builds a new mutable map, so edits by one caller
 * never reach later calls.
 */
package com.ralravex.android.fetch

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object AppUrlConfig {

    fun getUrlMap(): MutableMap<String, HttpUrl> {
        return mutableMapOf(
                "baseUrl" to "https://inapi.example/".toHttpUrl(),
                "webUrl" to "https://webapi.example/".toHttpUrl(),
                "apiServer" to "http://apiserver.example/".toHttpUrl()
        )
    }

}
