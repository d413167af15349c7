/*
 * Calling this object as a function returns a PrintHelperService API built by calling createApi on
 * FetchUtils.fetch each time.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qmshopassistant.print.api.PrintHelperService
import com.quanelin.android.qmshopassistant.utils.FetchUtils

/**
 * 网络服务提供者
 */
object NetWorkServiceProvider {
    operator fun invoke(): PrintHelperService {
        return FetchUtils.fetch.createApi(PrintHelperService::class.java)
    }
}
