package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.Fetch

/** The network of the print sync's requests: the app's fetch layer at the saved base URL. */
class QMNetWork private constructor() {
    fun getInstance(): Fetch = FetchUtils.fetch

    companion object {
        val instance by lazy { QMNetWork() }
    }
}

/** The print sync's downloads (script list and files): a client of their own, past any proxy. */
class QMCosDownload private constructor() {
    fun getInstance(): Fetch = FetchUtils.fetchNoProxy2

    companion object {
        val instance by lazy { QMCosDownload() }
    }
}

fun <T> Fetch.create(clazz: Class<T>): T = createApi(clazz)
