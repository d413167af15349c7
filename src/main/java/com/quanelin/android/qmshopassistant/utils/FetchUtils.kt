package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.ralravex.android.fetch.Fetch
import java.net.Proxy

/** The Fetch for the saved base URL, built again when the URL changes or after refresh(). */
object FetchUtils {
    private var cached: Fetch? = null

    val fetch: Fetch
        get() = cached?.takeIf { it.baseUrl == baseUrl } ?: Fetch(baseUrl).also { cached = it }

    /** A Fetch that goes straight to the server, past any proxy the system sets. */
    val fetchNoProxy2: Fetch get() = Fetch(baseUrl, Proxy.NO_PROXY)

    @JvmName("currentFetch")
    fun getFetch(): Fetch = fetch

    fun refresh() {
        cached = null
    }
}
